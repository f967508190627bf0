package com.ebay.kr.auction.data;

import com.ebay.kr.auction.data.v2.PersonalItemListT;

import java.util.ArrayList;

/**
 * 스마트/RVI 유사 상품 조회 요청 시 결과값
 *
 */
public class GetRVIRelateItemListResponseT {
	public long __GroupNo;
	public String __MembId;
	public int __LclsCode;
	public String __PcId;
	public int __FsCode;
	public String __GenderCode;
	public int __RecIndex;
	public int __RecType;
	public String __Id;
	public long __TimeStamp;
	public long __ElapsedMs;
	/**
	 * Elements are GetBuyRelateItemListResponseT.RelateItemT, not the inner GetRVIRelateItemListT
	 * declared below.
	 */
	public ArrayList<GetBuyRelateItemListResponseT.RelateItemT> __ItemList;
	
	/**
	 * 기본 생성자
	 */
	public GetRVIRelateItemListResponseT() {
		__ItemList = new ArrayList<GetBuyRelateItemListResponseT.RelateItemT>();
	}
	
	/**
	 * 상품별 연관 상품 정보
	 *
	 */
	public class GetRVIRelateItemListT {	// 컨텐츠 상세 데이터 영역
		/**
		 * This is a non-static inner class, so creating one needs an outer
		 * GetRVIRelateItemListResponseT instance.
		 */
		public PersonalItemListT __ItemInfo;
		public ArrayList<PersonalItemListT> __RelItemList;
	}
}
