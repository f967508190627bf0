/*
 * Banner record with a background color code, banner URL, event name and event URL, each reachable
 * both as a public field and through a getter and setter over that same field.
 */
package com.ebay.kr.auction.data;

public class VipBanner {

	public String BannerBgColorCode;
	public String BannerURL;
	public String EventNM;
	public String EventURL;

	public VipBanner() {
	}

	@Override
	public String toString() {
		return "Response [BannerURL=" + BannerURL + "]";
	}

	public String getBannerURL() {
		return BannerURL;
	}

	public void setBannerURL(String bannerURL) {
		BannerURL = bannerURL;
	}

	public String getEventNM() {
		return EventNM;
	}

	public void setEventNM(String eventNM) {
		EventNM = eventNM;
	}

	public String getEventURL() {
		return EventURL;
	}

	public void setEventURL(String eventURL) {
		EventURL = eventURL;
	}

	public String getBannerBgColorCode() {
		return BannerBgColorCode;
	}

	public void setBannerBgColorCode(String bannerBgColorCode) {
		BannerBgColorCode = bannerBgColorCode;
	}
}
