/*
 * Serializable list row holding a Type string, an item and a banner reference. The sequence number
 * starts at 0 and the last-item flag starts false.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

/**************************************************
 * 바로배송 상품 및 배너
 **************************************************/

public class SmartDeliveryItemListM implements Serializable{

	private static final long serialVersionUID = 5239065263890676303L;
	public String Type;
	public SmartDeliveryItemM Item;
	public SmartDeliveryItemBannerM Banner;
	public int SeqNo = 0;
	public boolean IsLastItem = false;
}
