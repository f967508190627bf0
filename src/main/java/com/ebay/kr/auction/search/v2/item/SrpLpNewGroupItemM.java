/*
 * Serializable list item for one product inside a group, with display texts, links, ad fields,
 * tracking and optional extra image data.
 */
package com.ebay.kr.auction.search.v2.item;

import app.list.base.ListItem;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;

import java.io.Serializable;

public class SrpLpNewGroupItemM extends ListItem implements Serializable {
    private static final long serialVersionUID = -5173678865004356820L;
    public int SeqNo;
    public String SeqNoString;
    public String ItemNo;
    public String ItemName;
    public String PriceString;
    /**
     * These are boxed Booleans, so they may be null, and unboxing a null throws
     * NullPointerException.
     */
    public Boolean IsSelectedItem;
    public Boolean IsAdult;
    public String ItemImage;
    public AuctionServiceTrackingM TrackingGroupItem;
    public String ClickUrl;
    public String LinkUrl;
    public String AdCode;
    public int AdType;
    public String BigSmileImageAltText;
    public String BigSmileImageUrl;
    public boolean IsBigSmileItem;

    public SrpLpNewGroupItemM() {
        // Sets the same false the field would get by default.
        this.IsBigSmileItem = false;
    }
}
