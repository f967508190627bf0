/*
 * Pairs an int SmileCashbackDetailListIndex, which reads 0 when unset, with a landing URL.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class SmileCashbackSmileClubM implements Serializable {
    private static final long serialVersionUID = 4913892852965411086L;

    public int SmileCashbackDetailListIndex;
    public String LandingUrl;
}
