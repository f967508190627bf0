/*
 * Pairs an option name with a sold-out flag for one option item.
 */
package com.ebay.kr.auction.data;

public class OptionItemSoldOut {
	// option item SOLD OUT 체크

	public String optionName;
	public boolean isSoldOut;
	
	/**
	 * Only optionName is printed; the sold-out flag is left out.
	 */
	@Override
	public String toString() {
		return "Response [optionName=" + optionName + "]";
	}

	public String getoptionName() {
		return optionName;
	}

	public void setoptionName(String optionName) {
		this.optionName = optionName;
	}
	
	public boolean getisSoldOut() {
		return isSoldOut;
	}

	public void setisSoldOut(boolean isSoldOut) {
		this.isSoldOut = isSoldOut;
	}
}
