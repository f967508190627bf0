/*
 * Holds tracking fields for one service area as public strings, usable as a list item and
 * serializable.
 */
package com.ebay.kr.auction.data;

import app.list.base.ListItem;

import java.io.Serializable;

public class AuctionServiceTrackingM extends ListItem implements Cloneable, Serializable {
    private static final long serialVersionUID = 5336714534835664555L;
    public String Asn;           //서비스 래벨
    public String AreaCode;         //영역 코드
    public String ServiceName;      //View Name
    public String Avalue;
    public String Atype;

    /**
     * Narrows the superclass clone result to this type so callers need no cast.
     */
    @Override
    public AuctionServiceTrackingM clone() throws CloneNotSupportedException {
        return (AuctionServiceTrackingM) super.clone();
    }
}
