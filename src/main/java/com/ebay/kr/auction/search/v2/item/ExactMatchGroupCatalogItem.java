/*
 * Holds one grouped catalog variant: a numeric id, an attribute name, lowest price texts, a
 * matching count and a unit price.
 */
package com.ebay.kr.auction.search.v2.item;

public class ExactMatchGroupCatalogItem {
    public long CatalogId;
    public String SetAttributeElementName;
    public String LowestPrice;
    public String LowestPriceDetail;
    public String MatchingItemCount;
    public String UnitPriceText;
}
