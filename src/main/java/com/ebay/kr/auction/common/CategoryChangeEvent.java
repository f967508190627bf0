package com.ebay.kr.auction.common;

import com.ebay.kr.auction.data.AuctionEvent;

/**
 * A category picked in a tab's category row, posted on the default event bus: Type names the row
 * (100 is the tour tab's category grid) and Param carries the picked category code.
 */
public class CategoryChangeEvent extends AuctionEvent {
    public int Type;
    public Object Param;

    public CategoryChangeEvent(int type, Object param) {
        Type = type;
        Param = param;
    }
}
