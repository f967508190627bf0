/*
 * Wraps a list of item entries in a field named VisitRelateItemList, with a getter and setter; the
 * list is null until set.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;

public class VisitRelateItemListModel {

	public ArrayList<VisitRelateItemList> VisitRelateItemList;

	public VisitRelateItemListModel() {
	}

	@Override
	public String toString() {
		return "VisitRelateItemList [ItemNo=" + VisitRelateItemList + "]";
	}

	public ArrayList<VisitRelateItemList> getVisitRelateItemList() {
		return VisitRelateItemList;
	}

	public void setVisitRelateItemList(ArrayList<VisitRelateItemList> visitRelateItemList) {
		VisitRelateItemList = visitRelateItemList;
	}
}
