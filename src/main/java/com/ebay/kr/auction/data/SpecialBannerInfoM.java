package com.ebay.kr.auction.data;

import app.list.base.ListItem;

/*
* 특별 배너 정보
*
*/
public class SpecialBannerInfoM extends ListItem {
	/**
	 * 상단 이미지 URL
	 */
	public String ImageUrl;
	
	/**
	 * 상판 타이틀 이미지 URL
	 */
	public String TitleImageUrl;

	/**
	 * 상판 카피 이미지 URL
	 */
	public String CopyImageUrl;

	/**
	 * 애니메이션 이미지 URL
	 */
	public String AnimatedImageUrl;

	/**
	 * 버튼 이미지 URL
	 */
	public String ButtonImageUrl;

	/**
	 * 버튼 클릭시 링크 URL
	 */
	public String ButtonLandingUrl;

	/**
	 * 슬라이딩 프레임 기본 높이
	 */
	public int SlidingFrameSavedHeight;

	/**
	 * 백그라운드 컬러
	 */
	public String BackgroundColor;
}
