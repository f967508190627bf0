package com.ebay.kr.auction.data;

import java.util.ArrayList;

/****************************************************************************
*   설  명 : 모바일 추천 배너 리스트를 담는 데이터
****************************************************************************/

public class MobileBannerList {
	
	/**
	 * Kept apart from the list: setBannerCount does not touch bannerList, and addBanner does not
	 * update this count.
	 */
	private int bannerCount;
	
	private ArrayList<MobileBanner> bannerList;
	
	public int getBannerCount() {
		return bannerCount;
	}
	
	public void setBannerCount(int bannerCount) {
		this.bannerCount = bannerCount;
	}
	
	/**
	 * Returns null until the first addBanner call.
	 */
	public ArrayList<MobileBanner> getBannerList() {
		return bannerList;
	}
	
	public void addBanner(MobileBanner mobileBanner) {
		if (bannerList == null) {
			bannerList = new ArrayList<MobileBanner>();
		}
		bannerList.add(mobileBanner);
	}
	
	
	/**
	 * A list with no banners gives an empty result; a null argument throws. Only image and landing
	 * URLs are carried over.
	 */
	public static ArrayList<EventInfoT> convertToEventInfoT(MobileBannerList mobileRecommendList) {
		ArrayList<EventInfoT> list = new ArrayList<EventInfoT>();
		
		if (mobileRecommendList.getBannerList() != null) {
			for (MobileBanner banner : mobileRecommendList.getBannerList()) {
				EventInfoT eventInfo = new EventInfoT();
				eventInfo.BannerURL = banner.getImageUrl();
				eventInfo.EventURL = banner.getLandingUrl();
				
				list.add(eventInfo);
			}
		}
		
		return list;
	}
	
}
