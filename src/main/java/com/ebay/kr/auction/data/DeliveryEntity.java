/*
 * Serializable aggregate of one delivery response: categories, items, nearby items, member
 * location and banners.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class DeliveryEntity implements Serializable {

	private static final long serialVersionUID = -5835432549138601267L;

	public ArrayList<DeliveryCategoryInfo> CategoryList;
	public DeliveryItemList ItemList;
	public DeliveryNearItemList NearItemCollection;
	public DeliveryLocationInfo MemberLocationInfo;
	public DeliveryBannerList BannerCollection;
}
