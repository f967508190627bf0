/*
 * Holds one serializable main-page deal entry: item number, titles, discount rate and price texts
 * kept as strings, a sold-out flag also kept as a string, image and tracking fields, and booleans
 * for shipping and cashback display.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class MainAllKillModel implements Serializable
{
	public String ItemNo;
	public String ImageURL;
	public String ShortTitle;
	public String ShortItemName;
	public String DiscountRate;
	public String BeforePriceText;
	public String BeforePrice;
	public String BeforePriceDetailText;
	public String CouponAppliedPriceText;
	public String CouponAppliedPrice;
	public String SoldOutYN;
	public String AllKillType;
	public String AllKillTypeImgURL;
	public boolean Is3PL;
	public String ArcheImageURL;
	public String TrackingCode;
	public String SmileCashBack;
	public String SmileCashBackText;
	public boolean IsSmileCashBackVisible;
	public boolean IsFreeShipping;
}
