/*
 * Serializable showroom result that groups a tab number and type with lists of banners, tabs and
 * items. ItemCount is set on its own and is not taken from ItemList.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

/**************************************************
 * 전시관 정보
 **************************************************/

public class ShowroomResultT implements Serializable{

	private static final long serialVersionUID = 7757304241989630385L;
	public String TabNo;
	public String TabType;
	public ArrayList<ShowroomBannerT> BannerList;
	public ArrayList<ShowroomCategoryTabT> TabList;
	public int ItemCount;
	public ArrayList<ShowroomItemT> ItemList;
}
