/*
 * Serializable best-item record of image, name, prices with display texts, shipping text and
 * counts. It has no constructor, so strings start null and numbers start at zero.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class BestItem implements Serializable
{
	
	private static final long serialVersionUID = -4143851831640825457L;
	
	
	
	public String ImageUrl;
	public String ItemID;
	public String ItemName;
	public long NowPrice;
	public String NowPriceText;
	public String CouponDiscountedPriceText;
	public long CouponDiscountedPrice;
	public String ShippingInfoText;
	public int PayerCount;
	public int ItemFeedbackTotalCnt;
	public int No;
	public int SatisfactionRate;
}
