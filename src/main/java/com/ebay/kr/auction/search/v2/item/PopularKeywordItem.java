/*
 * One ranked keyword, its rank and an integer rank change value.
 */
package com.ebay.kr.auction.search.v2.item;

public class PopularKeywordItem {
    public int rank;
    public String keyword;
    public int rankingFluctuation;
}
