/*
 * Serializable holder of intro image URLs for several screens, plus an Android intro duration.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class IntroImages implements Serializable {

	private static final long serialVersionUID = -1644415806425992749L;

	public String IntroiPhoneUrl;
	public String IntroiPhone568Url;
	public String IntroAndroidUrl;
	public int IntroAndroidDuration;
}
