/*
 * One suggested keyword with type, a date text, lists of category codes and names, and tracking
 * data.
 */
package com.ebay.kr.auction.search.v2.item;

import com.ebay.kr.auction.data.TrackingAreaCodeM;

import java.util.List;

public class SuggestKeywordItem {
    public int type;
    public String keyword;
    public String matchingDate;
    public List<String> categoryCodeList;
    public List<String> categoryNameList;
    public TrackingAreaCodeM AreaCode;
}
