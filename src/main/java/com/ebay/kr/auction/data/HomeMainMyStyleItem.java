/*
 * Holds one serializable recommended style item with its display price, image and link. Callers
 * can build a blank item or copy another one.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class HomeMainMyStyleItem implements Serializable{
    private static final long serialVersionUID = -564733643256190690L;

    public String ItemNo;
    public String Name;
    public long DiscountPrice;
    public String DiscountPriceStr;
    public String ImagePath;
    public String LinkUrl;

    /**
     * Strings start empty rather than null, except ItemNo, which stays null.
     */
    public HomeMainMyStyleItem() {
        this.Name = "";
        this.DiscountPrice = 0;
        this.DiscountPriceStr = "";
        this.ImagePath = "";
        this.LinkUrl= "";
    }

    /**
     * Copies each field from the given item; a null item throws NullPointerException.
     */
    public HomeMainMyStyleItem(HomeMainMyStyleItem item) {
        this.ItemNo = item.ItemNo;
        this.Name = item.Name;
        this.DiscountPrice = item.DiscountPrice;
        this.DiscountPriceStr = item.DiscountPriceStr;
        this.ImagePath = item.ImagePath;
        this.LinkUrl = item.LinkUrl;
    }
}
