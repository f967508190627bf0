/*
 * Serializable sort choice with a title, a description, and flags for selected, last position and
 * expanded state.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class SortOptionItem implements Serializable {
	private static final long serialVersionUID = -4542205172339181882L;

	/**
	 * The no-argument form leaves Title and Description null and every flag false.
	 */
	public SortOptionItem() {};

	public SortOptionItem(String title, String description, boolean isSelected) {
		this.Title = title;
		this.Description = description;
		this.IsSelected = isSelected;
	}

	public String Title;
	public String Description;
	public boolean IsSelected = false;
	public boolean IsLastPosition = false;
	public boolean IsExpanded = false;
}
