/*
 * Serializable model of a one-day mart best list: branch, categories, regular catalogs and items,
 * title and counts.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class MartOnedayBestInfoEntity implements Serializable {

	private static final long serialVersionUID = -6365386565970540040L;

	public MartOnedayItemBranch BranchInfo;
	public ArrayList<MartOnedayItemCategory> CategoryList;
	public int SeqNo;
	public ArrayList<MartOnedayItemRegularCatalogs> RegularCatalogs;
	public String Title;
	public boolean IsRatelyOrderResult;
	public ArrayList<MartOnedayItems> RegularItems;
	public int TotalItemCount;

	/**
	 * The three lists start empty and Title starts as "". SeqNo is -1 and TotalItemCount is 0.
	 * BranchInfo stays null until assigned.
	 */
	public MartOnedayBestInfoEntity() {
		CategoryList = new ArrayList<MartOnedayItemCategory>();
		RegularCatalogs = new ArrayList<MartOnedayItemRegularCatalogs>();
		RegularItems = new ArrayList<MartOnedayItems>();

		Title = "";
		IsRatelyOrderResult = false;
		SeqNo = -1;
		TotalItemCount = 0;
	}
}
