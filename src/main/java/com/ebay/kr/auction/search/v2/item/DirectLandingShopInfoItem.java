/*
 * Groups the banner, promotion and store shortcut records into one holder.
 */
package com.ebay.kr.auction.search.v2.item;

public class DirectLandingShopInfoItem {
	public BannerShortcutItem BannerShortcut;
	public PromotionShortcutItem PromotionShortcut;
	public StoreShortcutItem StoreShortcut;
}
