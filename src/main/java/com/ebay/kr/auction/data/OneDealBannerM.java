/*
 * Holds one one-deal banner's display data: a sequence number, image URL, content, title,
 * background color code, device type, and separate app and web landing URLs.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

/****************************************************************************
*   설  명 : 원딜 배너 클래스
****************************************************************************/
public class OneDealBannerM implements Serializable
{
	private static final long serialVersionUID = 3593546765746257151L;
	public int SeqNo;
	public String MobileBannerUrl;
	public String BannerContent;
	public String MobileAppLandingUrl;
	public String MobileLandingUrl;
	public String MobileBannerBgColorCode;
	public String VisibleDeviceType;
	public String MobileBannerTitle;

}
