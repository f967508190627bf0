/*
 * Promotion shortcut with a display flag, a title, text, and web and app landing URLs.
 */
package com.ebay.kr.auction.search.v2.item;

public class PromotionShortcutItem {
	public boolean IsDisplayShortcut;
	public String	ShortcutTitle;
	public String	ShortcutText;
	public String	WebLandingUrl;
	public String	AppLandingUrl;
}
