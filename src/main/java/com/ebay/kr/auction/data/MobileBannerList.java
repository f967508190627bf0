/*
 * Collects BannerItem objects from the ad library alongside a separately stored count. It can
 * convert them into EventInfoT records that hold only the image and landing URLs.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;

import ad.model.BannerItem;

/****************************************************************************
*   설  명 : 모바일 추천 배너 리스트를 담는 데이터
****************************************************************************/

public class MobileBannerList {
	
	/**
	 * addBanner never updates this count, so it can differ from the list size.
	 */
	private int bannerCount;
	
	private ArrayList<BannerItem> bannerList;
	
	public int getBannerCount() {
		return bannerCount;
	}
	
	public void setBannerCount(int bannerCount) {
		this.bannerCount = bannerCount;
	}
	
	/**
	 * Returns null until the first addBanner call, because the list is created lazily.
	 */
	public ArrayList<BannerItem> getBannerList() {
		return bannerList;
	}
	
	public void addBanner(BannerItem mobileBanner) {
		if (bannerList == null) {
			bannerList = new ArrayList<BannerItem>();
		}
		bannerList.add(mobileBanner);
	}
	
	
	/**
	 * Returns an empty list when no banner was added. Otherwise each banner, in list order, gives
	 * one record with BannerURL set from its image URL and EventURL set from its landing URL. The
	 * argument itself must not be null.
	 */
	public static ArrayList<EventInfoT> convertToEventInfoT(MobileBannerList mobileRecommendList) {
		ArrayList<EventInfoT> list = new ArrayList<EventInfoT>();
		
		if (mobileRecommendList.getBannerList() != null) {
			for (BannerItem banner : mobileRecommendList.getBannerList()) {
				EventInfoT eventInfo = new EventInfoT();
				eventInfo.BannerURL = banner.getImageUrl();
				eventInfo.EventURL = banner.getLandingUrl();
				
				list.add(eventInfo);
			}
		}
		
		return list;
	}
	
}
