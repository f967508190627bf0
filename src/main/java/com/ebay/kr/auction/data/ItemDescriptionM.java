/*
 * Holds a status code and the URL for viewing an item description.
 */
package com.ebay.kr.auction.data;

public class ItemDescriptionM {
    public int StatusCode;
    public String ItemDescriptionViewUrl;
}
