/*
 * Carries one page of smart-delivery listing data, with counts and a saved page index. The data
 * covers the category group, large and middle category lists, the selected category, banners and
 * items. The isEmpty helpers treat a null list and a zero-size list alike, so callers can test a
 * section without a separate null check.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

/****************************************************************************
*   설  명 : 스마트배송 리스트를 구성하기 위한 클래스
****************************************************************************/

public class MartSmartViewModel implements Serializable
{
	private static final long serialVersionUID = 5665989935228476859L;
	
	public int SavedPageIndex = 0;
	
	public List<TPGCategoryT> CategoryGroupList;
	public TPLCategoryT SelectedCategory;
	public List<TPLCategoryT> LargeCategoryList;
	public List<TPLCategoryT> MiddleCategoryList;
	public List<MobileMainBanner> BannerList;
	public List<SmartDeliveryItemListM> ItemList;
	public int ItemCount;
	public int ItemTotalCount;
	public boolean IsSmallPacking;
	
	/**
	 * The selected category is a single object, not a list, so only null counts as empty here.
	 */
	public boolean isEmptySelectedCategory() { return SelectedCategory == null; }
	public boolean isEmptyBannerList() { return BannerList == null || BannerList.size() <= 0; }
	public boolean isEmptyGroupCategoryList() { return CategoryGroupList == null || CategoryGroupList.size() <= 0; }
	public boolean isEmptyLargeCategoryList() { return LargeCategoryList == null || LargeCategoryList.size() <= 0; }
	public boolean isEmptyMiddleCategoryList() { return MiddleCategoryList == null || MiddleCategoryList.size() <= 0; }
	public boolean isEmptyItemList() { return ItemList == null || ItemList.size() <= 0; }
}
