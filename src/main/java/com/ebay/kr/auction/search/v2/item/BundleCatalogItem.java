/*
 * Holds one catalog entry's id, names, count text and price details, with prices kept as text.
 */
package com.ebay.kr.auction.search.v2.item;

public class BundleCatalogItem {
    public long catalogId;
    public String lowestPrice;
    public String unitCostInfo;
    public String unitPriceText;
    public String catalogFullName;
    public String lowestPriceDetail;
    public String bundleCatalogName;
    public String ItemCountInfo;
}
