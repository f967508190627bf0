/*
 * Holds two home URL strings, both null until assigned.
 */
package com.ebay.kr.auction.data;

public class VipBannerDataM {

	public String AllkillHomeUrl;
	public String SmartDeliveryHomeUrl;
	
	public VipBannerDataM(){
		
	}
	 
}
