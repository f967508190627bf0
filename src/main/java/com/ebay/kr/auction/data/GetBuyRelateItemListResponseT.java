package com.ebay.kr.auction.data;

import com.ebay.kr.auction.data.v2.PersonalItemListT;

import java.util.ArrayList;

/**
 * 구매 연관 상품 조회 요청 시 결과값
 *
 */
public class GetBuyRelateItemListResponseT {
	public ArrayList<RelateItemT> itemList;		// 컨텐츠 데이터 영역
	public long groupNo;
	
	public GetBuyRelateItemListResponseT() {
		// The list starts empty, not null, so it can be iterated at once.
		itemList = new ArrayList<RelateItemT>();
		groupNo = 0;
	}
	
	/**
	 * 상품별 연관 상품 정보 생성자
	 *
	 */
	public static class RelateItemT {	// 컨텐츠 상세 데이터 영역
		/**
		 * RelateItemT is static and is reused as the element type of
		 * GetRVIRelateItemListResponseT.__ItemList.
		 */
		public PersonalItemListT itemInfo;
		public ArrayList<PersonalItemListT> relItemList;
		
		public RelateItemT() {
			itemInfo = new PersonalItemListT();
			relItemList = new ArrayList<PersonalItemListT>();
		}
	}
}
