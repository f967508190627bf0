/*
 * Mutable record for one deal item: prices, discount rate, sale window texts, status flags,
 * display URLs and its tags. Every string starts empty, numbers start at zero, flags start false
 * and the tag list starts empty, so fields of a fresh instance can be read without null checks.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;

public class AllKillT {
	
	public String Itemno;
	public String ItemName;
	public String ShortTitle;
	public String ShortItemName;
	public long BeforePrice;
	public long CouponAppliedPrice;
	public int DiscountRate;
	public boolean FreeShipping;
	public String DisplayContentsFullUrl;
	public String DisplayContentsFullUrl2;
	public int PriorityNum;
	public String SellStartDate;
	public String SellEndDate;
	public String SellTimeType;
	public String SellTimeMessage;
	public String SortOrder;
	public boolean SellYn;
	public boolean SoldOutYn;
	public String landingUrl;
	public boolean RefurbishYn;	//리퍼비시 상품 여부
	public int downloadTryCount;
	
	
	/**
	 * Uses the non-serializable AllKillTagT, unlike the list in AllKillT_S.
	 */
	public ArrayList<AllKillTagT> aryAllKillTag;
	
	public AllKillT () {
		
		Itemno = "" ;
		ItemName = "";
		ShortTitle = "";
		ShortItemName = "" ;
		BeforePrice = 0;
		CouponAppliedPrice = 0;
		DiscountRate = 0 ;
		FreeShipping = false ;
		DisplayContentsFullUrl = "";
		DisplayContentsFullUrl2 = "";
		PriorityNum = 0;
		SellStartDate = "";
		SellEndDate = "";
		SellTimeType = "";
		SellTimeMessage = "";
		SortOrder = "";
		SellYn = false;
		SoldOutYn = false;
		landingUrl = "";
		RefurbishYn = false;
		downloadTryCount = 0;
		aryAllKillTag = new ArrayList<AllKillTagT>();
		
	}

}
