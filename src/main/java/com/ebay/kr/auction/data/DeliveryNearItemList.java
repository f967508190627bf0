/*
 * Serializable list of nearby delivery items with a total count and an IsMore flag that defaults
 * to false.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

public class DeliveryNearItemList implements Serializable {

	private static final long serialVersionUID = -8924740804208241552L;

	public int TotalCount;
	public List<DeliveryNearItem> ItemList;
	public boolean IsMore = false;

	/**
	 * Returns true for a null list as well as an empty one.
	 */
	public boolean isEmptyItemList() {
		return ItemList == null || ItemList.size() <= 0;
	}
}
