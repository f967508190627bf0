/*
 * Holds one related catalog entry: its code, names, lowest and unit price texts, item count and
 * link, all stored as strings.
 */
package com.ebay.kr.auction.search.v2.item;

public class CatalogRelatedItem {
	public String catalogCode;
	public String modelName;
	public String catalogFullName;
	public String lowestPrice;
	public String lowestPriceDetail;
	public String unitCost;
	public String unitPriceText;
	public String itemCount;
	public String itemOn;
	public String linkUrl;
}
