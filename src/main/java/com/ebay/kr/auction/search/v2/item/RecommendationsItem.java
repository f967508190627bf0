/*
 * One recommended catalog entry, with its image, name, price text, id as a string and an adult
 * flag.
 */
package com.ebay.kr.auction.search.v2.item;

public class RecommendationsItem {
    public String imageUrl;
    public String catalogFullName;
    public String lowestPrice;
    public String catalogId;
    public boolean isAdult;
}
