/*
 * Serializable model of one best-list product, with its price, shipping, brand, flags and review
 * counts. Most values, including flags like IsAllKill and IsAdult, are kept as strings; only
 * SeqNo, ShippingCost, IsBigSmileItem and Is3PL are primitives.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class AuctionBestItem implements Serializable {
	
	private static final long serialVersionUID = 6798963942062116428L;
	
	public int SeqNo;
	public String ItemNo;
	/**
	 * The prices here are strings, while ShippingCost below is an int, so comparing them needs
	 * parsing first.
	 */
	public String BinPrice;
	public boolean IsBigSmileItem =  false;
	public String BrandName;
	public String NowPrice;
	public int ShippingCost;
	public String ImageUrl;
	public String NowPriceText;
	public String RentalPricePeriodText;
	public String CategoryID;
	public String Name;
	public String ShippingText;
	public String BrandId;
	public String IsAllKill;
	public String IsAdult;
	public String NowPriceDetailText;
	public String IsSmileCashback;
	public String CouponDiscountPrice;
	public String CouponDiscountPriceText;
	public String ItemQty;
	public String ShippingType;
	public String ShippingCostText;
	public String BigSmileImageUrl;
	public String IsShoppingItem;
	public String ItemSellFormat;
	public String ShippingTagImage;
	public String PostScriptCount;
	public String PayerCount;
	public String PayCount;
	public String SatisfactionRate;
	public String CommentCount;
	public String ThreeMonthsPostScriptCount;
	public String ThreeMonthsPayerCount;
	public String ThreeMonthsCommentCount;
	public boolean Is3PL;
	
}
