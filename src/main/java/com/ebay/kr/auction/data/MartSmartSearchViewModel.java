package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

/**
 * 설명 스마트배송 카테고리 정보
 */

public class MartSmartSearchViewModel implements Serializable
{
	/**
	 * Kept fixed so serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = -7205117165572485842L;
	
	public int SavedPageIndex = 0;
	
    public MartSmartParam param;						// 검색에 사용되었던 파라미터 클래스

	/**
	 * TotalItemCount stays 0 until set, whatever Items holds.
	 */
	public int TotalItemCount;							// 검색/추천 서비스 결과값
    public List<TPGCategoryT> CategoryGroupList;		// 검색/추천 서비스 결과값
    public TPLCategoryT SelectedCategory;				// 검색/추천 서비스 결과값
    public List<TPLCategoryT> LargeCategoryList;		// 검색/추천 서비스 결과값
    public List<TPLCategoryT> MiddleCategoryList;		// 검색/추천 서비스 결과값
    public List<MobileMainBanner> BannerList;			// 검색/추천 서비스 결과값
    public List<SmartDeliveryItemListM> Items;			// 검색/추천 서비스 결과값
	
	/**
	 * Each isEmpty check treats a null reference and an empty list alike, so callers need no
	 * separate null test.
	 */
	public boolean isEmptySelectedCategory() { return SelectedCategory == null; }
	public boolean isEmptyBannerList() { return BannerList == null || BannerList.size() <= 0; }
	public boolean isEmptyGroupCategoryList() { return CategoryGroupList == null || CategoryGroupList.size() <= 0; }
	public boolean isEmptyLargeCategoryList() { return LargeCategoryList == null || LargeCategoryList.size() <= 0; }
	public boolean isEmptyMiddleCategoryList() { return MiddleCategoryList == null || MiddleCategoryList.size() <= 0; }
	public boolean isEmptyItemList() { return Items == null || Items.size() <= 0; }
}
