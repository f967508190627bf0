package com.ebay.kr.auction.data;

/****************************************************************************
*   설  명 : 가격비교 카탈로그 상품 정보 데이터 구조
****************************************************************************/

public class MatchingCatalog
{
	/**
	 * Both fields stay zero until filled.
	 */
	public long CatalogId;
	public int MatchingCount;
	
}
