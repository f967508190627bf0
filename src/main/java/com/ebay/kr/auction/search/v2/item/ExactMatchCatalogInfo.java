/*
 * Holds one exactly matched catalog: image, numeric id, name, lowest price data, search keyword,
 * button labels and counts, plus lists of ExactMatchingItem offers and ExactMatchGroupCatalogItem
 * variants.
 */
package com.ebay.kr.auction.search.v2.item;

import java.util.ArrayList;

public class ExactMatchCatalogInfo {
    public String ImageUrl;
    public long CatalogId;
    public String CatalogFullName;
    public String SetAttributeElementName;
    public String LowestPrice;
    public String LowestPriceItemNo;
    public String LowestPriceDetailText;
    public String SearchKeyword;
    public String PdpButtonText;
    public String PdpDownButtonText;
    public String VipButtonText;
    public String FeedbackCount;
    public String PayCount;
    /**
     * Both lists have no initializer, so they are null, not empty, until assigned.
     */
    public ArrayList<ExactMatchingItem> MatchingItemList;
    public ArrayList<ExactMatchGroupCatalogItem> GroupCatalogList;
}
