/*
 * Mutable value object for one category tab, holding a position, a name, a code and a depth. The
 * constructor sets all four at once, and each can be changed later through its own getter and
 * setter. Nothing checks ranges or nulls, so any int or string, including null, is stored as
 * given.
 */
package com.ebay.kr.auction.search.v2.item;

public class Best100CategoryItem {
	private int mTabPosition;
	private String mTabItemName;
	private String mTabItemCode;
	private int mTabItemDepth;

	/**
	 * Parameters arrive in the same order as the fields are declared: position, name, code, depth.
	 */
	public Best100CategoryItem(int mTabPosition, String mTabItemName, String mTabItemCode, int mTabItemDepth) {
		super();
		this.mTabPosition = mTabPosition;
		this.mTabItemName = mTabItemName;
		this.mTabItemCode = mTabItemCode;
		this.mTabItemDepth = mTabItemDepth;
	}
	
	public int getmTabPosition() {
		return mTabPosition;
	}
	public void setmTabPosition(int mTabPosition) {
		this.mTabPosition = mTabPosition;
	}
	
	public String getmTabItemCode() {
		return mTabItemCode;
	}
	public void setmTabItemCode(String mTabItemCode) {
		this.mTabItemCode = mTabItemCode;
	}
	
	public String getmTabItemName() {
		return mTabItemName;
	}
	public void setmTabItemName(String mTabItemName) {
		this.mTabItemName = mTabItemName;
	}
	
	public int getmTabItemDepth() {
		return mTabItemDepth;
	}
	public void setmTabItemDepth(int mTabItemDepth) {
		this.mTabItemDepth = mTabItemDepth;
	}
	
}
