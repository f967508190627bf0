/*
 * Serializable banner record with a title, an image URL and a landing URL, all starting as empty
 * strings.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class AllKillBannerT_S implements Serializable {

	private static final long serialVersionUID = 100100L;
	public String title ;
	public String ImageUrl ;
	public String landingUrl ;

	public AllKillBannerT_S()  {
		title = "";
		ImageUrl = "";
		landingUrl = "";
	}
}
