/*
 * Serializable holder for an item's Q&A entries, the seller id and page count information.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemQATalkListM implements Serializable {
    private static final long serialVersionUID = -6894930433961986298L;

    public String SellerID;

    public ArrayList<ItemQATalkInfoT> ItemQnAList;

    public ItemQATalkListPageInfo ItemQnACount;
}
