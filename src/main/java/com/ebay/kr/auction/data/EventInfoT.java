package com.ebay.kr.auction.data;

import android.graphics.Bitmap;

/**
 * 이벤트 정보 생성자
 *
 */
public class EventInfoT {
	public int EventCount;
	public int BannerMaxWidth;
	public int BannerMaxHeight;
	public String EventURL;
	public String BannerURL;
	public int BannerWidth;
	public int BannerHeight;
	public String Type;
	public Bitmap bmImage;
	public int downloadTryCount;
	
	/**
	 * 기본 생성자
	 */
	public EventInfoT() {
		EventCount = 0;
		// Sizes start at -1 rather than 0, so a size that was never set can be told apart from a
		// real zero.
		BannerMaxWidth = -1;
		BannerMaxHeight = -1;
		EventURL = null;
		BannerURL = null;
		BannerWidth = -1;
		BannerHeight = -1;
		Type = null;
		bmImage = null;
		downloadTryCount = 0;
	}
	/**
	 * @param eventCount	이벤트 배너 수량
	 * @param bannerMaxWidth	이벤트 배너 최대 넓이
	 * @param bannerMaxHeight	이벤트 배너 최대 높이
	 * @param eventURL	이벤트 페이지 경로
	 * @param bannerURL	배너 이미지 경로
	 * @param bannerWidth	배너 넓이
	 * @param bannerHeight	배너 높이
	 * @param type	text	jpg일 경우
	 * 				jpg URL	URL일 경우
	 * @param bmImage	배너 이미지
	 */
	public EventInfoT(int eventCount, int bannerMaxWidth, int bannerMaxHeight, 
			String eventURL, String bannerURL, int bannerWidth, int bannerHeight, 
			String type, Bitmap bmImage) {
		// downloadTryCount keeps the field default of 0 in this constructor.
		EventCount = eventCount;
		BannerMaxWidth = bannerMaxWidth;
		BannerMaxHeight = bannerMaxHeight;
		EventURL = eventURL;
		BannerURL = bannerURL;
		BannerWidth = bannerWidth;
		BannerHeight = bannerHeight;
		Type = type;
		this.bmImage = bmImage;
	}
}
