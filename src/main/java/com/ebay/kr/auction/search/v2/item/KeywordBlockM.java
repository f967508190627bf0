/*
 * Pairs a keyword with an integer index, both set by the constructor.
 */
package com.ebay.kr.auction.search.v2.item;

public class KeywordBlockM {
    public int Index;
    public String Keyword;

    public KeywordBlockM(int index, String _keyword) {
        this.Index = index;
        this.Keyword = _keyword;
    }
}
