/*
 * Serializable page of delivery items with total count, sort code, page size and page number.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

public class DeliveryItemList implements Serializable {

	private static final long serialVersionUID = 922343625098064220L;

	public int TotalCount;
	public int OrderByCd;
	public int PageSize;
	public int PageNo;
	public List<DeliveryItem> ItemList;

	/**
	 * Treats a null list and an empty list alike; both return true.
	 */
	public boolean isEmptyItemList() {
		return ItemList == null || ItemList.size() <= 0;
	}
}
