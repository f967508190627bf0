package com.ebay.kr.auction.search.v2.item;

/**
 * A footer ad of the search result page: its name, text, click link and view-check link.
 */
public class NHNAdItem extends ListBaseItem {
    public String name;
    public String description;
    public String clickUrl;
    public String viewUrl;

    public NHNAdItem(String name, String description, String clickUrl, String viewUrl) {
        this.name = name;
        this.description = description;
        this.clickUrl = clickUrl;
        this.viewUrl = viewUrl;
    }
}
