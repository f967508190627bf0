/*
 * Serializable holder for a list of recommended style items.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

public class HomeMainMyStyleViewModel implements Serializable{
    private static final long serialVersionUID = -5945773706150791969L;

    public List<HomeMainMyStyleItem> Recommends;

}
