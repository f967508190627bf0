package com.ebay.kr.auction.data;

/**
 * 검색 순위
 */
public class KeywordChartT 
{
	/**
	 * 차트구분 (TOTAL / AUCTION)
	 */
	public String chartKind;
	/**
	 * 이미지 URL
	 */
	public String imageUrl;
	/**
	 * 검색어
	 */
	public String keyword;
	/**
	 * 현재 순위
	 */
	public int ranking;
	/**
	 * 전 시간 대비 순위 변화
	 */
	public int rankingRange;
	/**
	 * 전 시간 대비 순위 상태 (UP / DOWN / NEW)
	 */
	public String rankingState;

	/** Construct method */
	public KeywordChartT()
	{
		// Strings start empty rather than null, so they can be compared without a null check.
		// Ranking values start at 0.
		chartKind = "";
		imageUrl = "";
		keyword = "";
		ranking = 0;
		rankingRange = 0;
		rankingState = "";
	}
	
}
