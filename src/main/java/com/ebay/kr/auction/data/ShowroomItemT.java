/*
 * Serializable showroom item with its number, type, name, image, seller, link, tracking, sold-out
 * flag and quantity. Regular and discounted prices are kept both as long values and as display
 * text, so setting one does not update the other.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

/****************************************************************
 * 아이템 정보
 ****************************************************************/

public class ShowroomItemT implements Serializable{

	private static final long serialVersionUID = -2808281800443455242L;
	public String ItemNo; 
	public String ItemType; 
	public String ItemName; 
	public long ItemPrice; 
	public String ItemPriceText; 
	public long ItemDiscountedPrice; 
	public String ItemDiscountedPriceText; 
	public String ImageUrl;
	public String SellerName;
	public String LinkUrl;
	public PDSTrackingT PDSTracking;
	public boolean IsSoldOut;
	public int Qty;
  
}
