/*
 * Serializable record of one ranked product: name, price texts, shipping, review and payer counts,
 * image, identifiers, flags, and coupon and brand data. Nearly every value is kept as a String, so
 * callers must parse any number they need.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class Best100Item implements Serializable{

	/**
	 * Keeping this value fixed lets Java serialization read instances written before compatible
	 * field changes; changing it makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1248498469869421660L;
	public String name;
	public String nowPrice;
	public String binPrice;
	public String nowPriceText;
	public String nowPriceDetailText;
	public String shippingType;
	public String shippingCost;
	public String shippingCostText;
	public String commentCount;
	public String threeMonthsCommentCount;
	public String threeMonthsPayerCount;
	public String postScriptCount;
	public String threeMonthPostScriptCount;
	public String payerCount;
	public String payCount;
	public String imageUrl;
	public String itemNo;
	public String categoryID;
	public String isAdult;
	public String isShoppingItem;
	public String isAllKill;
	public String isSmileCashback;
	/**
	 * Unlike the other is-flags, which are strings, this one is a primitive boolean and defaults
	 * to false.
	 */
	public boolean is3PL;
	public String itemSellFormat;
	public String itemQty;
	public String couponDiscountPrice;
	public String couponDiscountPriceText;
	public String brandId;
	public String brandName;
	public String satisfactionRate;
}
