/*
 * Serializable holder of one showroom banner: event name, background color code, banner image URL
 * and event URL. All four are strings.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

/**************************************************
 * 배너 정보
 **************************************************/

public class ShowroomBannerT implements Serializable{

	private static final long serialVersionUID = 3307624187677661793L;
	public String EventNM;
	public String BannerBgColorCode;
	public String BannerURL; 
	public String EventURL;
  
}
