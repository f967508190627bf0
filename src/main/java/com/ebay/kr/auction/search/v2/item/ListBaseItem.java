/*
 * Shared base for list rows, holding type codes, page number, position and display flags.
 */
package com.ebay.kr.auction.search.v2.item;

public class ListBaseItem {
    public int type;
    public int subType;
    public int pageNo;
    public int ItemAdType;
    public int itemIndex;
    public boolean isShowPageTag;
    public boolean isLastPosition;
    public boolean isFirstPosition;

    /**
     * -1 marks type, subType, ad type and index as unset, while pageNo and the flags keep Java
     * defaults of 0 and false.
     */
    public ListBaseItem() {
        this.type = -1;
        this.subType = -1;
        this.ItemAdType = -1;
        this.itemIndex = -1;
    }
}
