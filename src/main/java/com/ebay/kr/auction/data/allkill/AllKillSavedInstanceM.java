/*
 * Serializable snapshot of a list's state: category code, total and loaded item counts, page and
 * sort numbers, the loaded deal entries and the top categories.
 */
package com.ebay.kr.auction.data.allkill;

import java.io.Serializable;
import java.util.ArrayList;

@Deprecated
public class AllKillSavedInstanceM implements Serializable {
	private static final long serialVersionUID = -2984006688472579361L;
	
	public String CategoryCode;
	public int SearchItemTotalCount;
	public int SearchItemCount;
	public int PageNo;
	public int SortType;

	public ArrayList<AllKillListBaseM> MainDealData;
	
	public ArrayList<AllKillCategoryM> TopCategories;
}
