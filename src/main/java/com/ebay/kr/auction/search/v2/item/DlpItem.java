/*
 * Holds an event's name, web and app URLs, and keyword.
 */
package com.ebay.kr.auction.search.v2.item;

public class DlpItem {
    public String eventName;
    public String eventUrl;
    public String eventAppUrl;
    public String eventKeyword;
}
