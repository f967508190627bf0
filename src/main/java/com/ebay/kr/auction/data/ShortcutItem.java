/*
 * Data model for a shortcut: its type, code, name, page URL and a selection flag. The constructors
 * fill either three or four of these values, or copy another item.
 */
package com.ebay.kr.auction.data;

/**
 * 바로가기 데이터 모델
 */
public class ShortcutItem {
	public int ShortcutType;
	public int ShortcutCode;
	public String ShortcutName;
	public String ShortcutPageUrl;
	/**
	 * Starts false in every constructor except the copy constructor, which takes the source's
	 * value.
	 */
	public boolean isSelected = false;

	public ShortcutItem() {
	}

	public ShortcutItem(int shortcutType, int shortcutCode, String shortcutName) {
		super();
		this.ShortcutType = shortcutType;
		this.ShortcutCode = shortcutCode;
		this.ShortcutName = shortcutName;
	}

	public ShortcutItem(int shortcutType, int shortcutCode, String shortcutName, String shortcutPageUrl) {
		super();
		this.ShortcutType = shortcutType;
		this.ShortcutCode = shortcutCode;
		this.ShortcutName = shortcutName;
		this.ShortcutPageUrl = shortcutPageUrl;
	}

	/**
	 * Copies type, code, name and selection but not ShortcutPageUrl, which stays null. A null item
	 * throws NullPointerException.
	 */
	public ShortcutItem(ShortcutItem item) {
		this.ShortcutCode = item.ShortcutCode;
		this.ShortcutName = item.ShortcutName;
		this.ShortcutType = item.ShortcutType;
		this.isSelected = item.isSelected;
	}
}
