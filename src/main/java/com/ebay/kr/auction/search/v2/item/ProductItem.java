/*
 * List row for one search result product: identifiers, name, prices, shipping, seller, catalog
 * link, discount, rating and ad data, plus many display flags.
 */
package com.ebay.kr.auction.search.v2.item;

public class ProductItem extends ListBaseItem  {
	public String itemNo;
	public String name;
	public String price;
	public String priceDetail;
	public String shipping;
	public String sellerShopName;
	public String catalogName;
	public String catalogCode;
	public int matchingCount;
	public String imageUrl;
	public String linkUrl;
	/**
	 * catalogID is a boxed Long, so it can be null, unlike the primitive fields, and unboxing a
	 * null value throws NullPointerException.
	 */
	public Long catalogID;
	public String discountRate;
	public int is3pl;
	/**
	 * -1 marks an unset value for isC2C, itemSellFormat and adType; is3pl has no such sentinel and
	 * defaults to 0.
	 */
	public int isC2C = -1;
	public int itemSellFormat = -1;
	public String showSmileCash;
	public String brandName;
	public String auctionEndTime;
	public String satisfactionRate;
	public String sellCount;
	public String sellerId;
	public String sellerNickName;
	public String sellerShopUrl;
	public String clickUrl;
	public String feedbackCount;
	public boolean isAllKill;
	public boolean isPurchased;
	public boolean isFavoriteItem;
	public boolean isSmallPackage;
	public String catalogFullName;
	public String discountTagName;
	public boolean isMembership;
	public boolean sellerIsTopSeller;
	public String showDiscount;
	public int adType = -1;
	public boolean isHomePlusItem;
	public String adCode;
	public boolean isAdult;
}
