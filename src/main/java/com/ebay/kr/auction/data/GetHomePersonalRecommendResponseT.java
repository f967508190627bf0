/*
 * Holds a personalized recommendation response; the constructor creates each list and nested
 * object up front, so readers get empty containers instead of null, while strings and numbers keep
 * Java defaults.
 */
package com.ebay.kr.auction.data;

import com.ebay.kr.auction.data.v2.PersonalItemListT;
import com.ebay.kr.auction.data.v2.StyleT;

import java.util.ArrayList;

/**
 * 홈 개인화 추천 조회 결과값
 *
 */
public class GetHomePersonalRecommendResponseT {
	public long __ElapsedMs;
	public int __FsCode;
	public String __GenderCode;
	public String __Id;
	public int __LclsCode;
	public String __MembId;
	public String __PcId;
	public int __RecIndex;
	public int __RecType;
	public long __TimeStamp;
	public ArrayList<StyleT> __Style;
	public StyleT __TargetStyle;
	public ArrayList<PersonalItemListT> __ItemList;
	public HomePersonalRecommendTargetCategoryT __TargetCategory;
	
	/**
	 * 기본 생성자
	 */
	public GetHomePersonalRecommendResponseT() {
		__Style = new ArrayList<StyleT>();
		__TargetStyle = new StyleT();
		__ItemList = new ArrayList<PersonalItemListT>();
		// The target-category type is a non-static inner class, so this instance is tied to its
		// enclosing response and can't be built without one.
		__TargetCategory = new HomePersonalRecommendTargetCategoryT();
	}
	
	/**
	 * 성별 별 카테고리 정보 생성자
	 *
	 */
	public class HomePersonalRecommendTargetCategoryT	// 두 성별의 상품 리스트
	{
		public ArrayList<String> __Lcls;
		public ArrayList<String> __Fs;
		
		public HomePersonalRecommendTargetCategoryT() {
			__Lcls = new ArrayList<String>();
			__Fs = new ArrayList<String>();
		}
	}
}
