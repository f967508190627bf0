/*
 * Serializable deal item record that shares most fields with AllKillT and adds MainInfo, SubInfo
 * and IsDCRateVisible. Defaults are empty strings, zero, false and an empty tag list.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class AllKillT_S implements Serializable  {

	private static final long serialVersionUID = 100100L;
	public String Itemno;
	public String ShortTitle;
	public String ShortItemName;
	public long BeforePrice;
	public long CouponAppliedPrice;
	public int DiscountRate;
	public boolean FreeShipping;
	public String DisplayContentsFullUrl;
	public String SellTimeType;
	public String SellTimeMessage;
	public boolean SellYn;
	public boolean SoldOutYn;
	public String landingUrl;
	public boolean RefurbishYn;	//리퍼비시 상품 여부
	public String MainInfo;
	public String SubInfo;
	public boolean IsDCRateVisible;
	/**
	 * The elements are AllKillTagT_S, which is itself Serializable, so the whole object graph can
	 * be serialized.
	 */
	public ArrayList<AllKillTagT_S> aryAllKillTag;

	public AllKillT_S () {
		Itemno = "" ;
		ShortTitle = "";
		ShortItemName = "" ;
		BeforePrice = 0;
		CouponAppliedPrice = 0;
		DiscountRate = 0 ;
		FreeShipping = false ;
		DisplayContentsFullUrl = "";
		SellTimeType = "";
		SellTimeMessage = "";
		SellYn = false;
		SoldOutYn = false;
		landingUrl = "";
		RefurbishYn = false;
		MainInfo = "";
		SubInfo = "";
		IsDCRateVisible = false;
		aryAllKillTag = new ArrayList<AllKillTagT_S>();
	}
}
