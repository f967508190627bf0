/*
 * PdpBaseItem row for a catalog product header: bundled catalogs, name, price and shipping texts,
 * image, maker, description, new and used counts, sort labels and display flags.
 */
package com.ebay.kr.auction.search.v2.item;

import java.util.ArrayList;

public class ProductInfoItem extends PdpBaseItem {
	/**
	 * This list and sortOptionArray have no initializer, so they are null until assigned.
	 */
	public ArrayList<BundleCatalogItem> bundleCatalogList;
	public String catalogFullName;
	public String shippingFee;
	public String imageURL;
	public String lowestPriceItemNo;
	public String lowestPrice;
	public String lowestPriceDetail;
	public String unitInfo;
	public String payCount;
	public String productDate;
	public String makerName;
	public String mainDescription;
	public int usedItemCount;
	public int newItemCount;
	public ArrayList<String> sortOptionArray;
	public boolean isOpen;
	public boolean isAdult;
	public boolean showOpenButton;
	public boolean usedYN;

}
