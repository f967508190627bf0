/*
 * Plain public-field holder for a shortcut banner: a display flag, a background color, alt text,
 * and separate web and app image and landing URLs.
 */
package com.ebay.kr.auction.search.v2.item;

public class BannerShortcutItem {
	public boolean IsDisplayShortcut;
	public String	BannerBgColor;
	public String	AltText;
	public String	WebImageUrl;
	public String	WebLandingUrl;
	public String	AppImageUrl;
	public String	AppLandingUrl;
}
