/*
 * Serializable settings for a group of items, with a count, API URL and post body, titles,
 * tracking, page path, click URL and a list view flag.
 */
package com.ebay.kr.auction.search.v2.item;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;

import java.io.Serializable;

public class SrpLpNewGroupItemExtM implements Serializable {
    /**
     * A fixed UID keeps Java serialization from rejecting stored data when the class changes.
     */
    private static final long serialVersionUID = -316844574373303491L;
    public int GroupItemCount;
    /**
     * 묶음상품 API URL
     **/
    public String GroupItemApiUrl;
    public String Title;
    public String SubTitle;
    public GroupItemApiPostBody GroupItemApiPostBody;
    public AuctionServiceTrackingM TrackingGroupItemButton;

    public String PagePath;
    public String ClickUrl;
    /**
     * The initializer runs before either constructor body, so a new instance starts with true.
     */
    public boolean IsListViewType = true;

    public SrpLpNewGroupItemExtM() {
    }

    /**
     * Sets only count, URL and titles, leaving body, tracking, path and click URL null.
     */
    public SrpLpNewGroupItemExtM(int groupItemCount, String groupItemApiUrl, String title, String subTitle) {
        GroupItemCount = groupItemCount;
        GroupItemApiUrl = groupItemApiUrl;
        Title = title;
        SubTitle = subTitle;
    }
}
