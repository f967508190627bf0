/*
 * Serializable record for one recently viewed item: item number, title, image URL, link URL and
 * the price as both an int and display text. The public fields and the getters and setters give
 * the same access. toString builds a one-line bracketed summary.
 */
package com.ebay.kr.auction.gnb.ui.navi.data;

import java.io.Serializable;

public class RightRecentItems implements Serializable {
    private static final long serialVersionUID = -2531541892536927952L;
    public String ImageUrl;
    public String ItemNo;
    public String ItemTitle;
    /**
     * Numeric price, kept apart from PriceTxt, which holds the text to display; the two are not
     * synced by this class.
     */
    public int Price;
    public String PriceTxt;
    public String Url;

    public String getImageUrl() {
        return this.ImageUrl;
    }

    public String getItemNo() {
        return this.ItemNo;
    }

    public String getItemTitle() {
        return this.ItemTitle;
    }

    public int getPrice() {
        return this.Price;
    }

    public String getPriceTxt() {
        return this.PriceTxt;
    }

    public String getUrl() {
        return this.Url;
    }

    public void setImageUrl(String imageUrl) {
        this.ImageUrl = imageUrl;
    }

    public void setItemNo(String itemNo) {
        this.ItemNo = itemNo;
    }

    public void setItemTitle(String itemTitle) {
        this.ItemTitle = itemTitle;
    }

    public void setPrice(int price) {
        this.Price = price;
    }

    public void setPriceTxt(String priceTxt) {
        this.PriceTxt = priceTxt;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RightRecentItems [ItemNo=").append(this.ItemNo);
        sb.append(", ImageUrl=").append(this.ImageUrl);
        sb.append(", ItemTitle=").append(this.ItemTitle);
        sb.append(", Url=").append(this.Url);
        sb.append(", PriceTxt=").append(this.PriceTxt).append("]");
        return sb.toString();
    }
}
