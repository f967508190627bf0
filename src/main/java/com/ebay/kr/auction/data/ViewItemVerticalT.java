/*
 * Holds an item ID, vertical-item flag and mobile URL, defaulting to null and false.
 */
package com.ebay.kr.auction.data;

public class ViewItemVerticalT {
	public String itemID = null;
	public boolean IsVerticalItem = false;
	public String MobileVipUrl = null;
	
	public ViewItemVerticalT(){
		
	}
}
