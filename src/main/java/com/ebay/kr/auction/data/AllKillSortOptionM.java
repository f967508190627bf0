/*
 * Serializable model for one AllKill sort option: its code, its name, whether it is selected, and
 * optional help text with an opened-or-closed state.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class AllKillSortOptionM implements Serializable {

	private static final long serialVersionUID = -9098493620714445382L;

	public int OptionCode;
	public String OptionName;
	public boolean IsSelected = false;
	public String OptionHelpText;
	public boolean IsOpenedOptionHelpText = false;

	public AllKillSortOptionM() {
	}

	/**
	 * Each shorter constructor hands on to the next with defaults. For example, new
	 * AllKillSortOptionM(2) leaves the name null, IsSelected false and the help text null.
	 */
	public AllKillSortOptionM(int optionCode) {
		this(optionCode, null);
	}

	public AllKillSortOptionM(int optionCode, String optionName) {
		this(optionCode, optionName, false);
	}

	public AllKillSortOptionM(int optionCode, String optionName, boolean isSelected) {
		this(optionCode, optionName, isSelected, null);
	}

	public AllKillSortOptionM(int optionCode, String optionName, boolean isSelected, String optionHelpText) {
		this.OptionCode = optionCode;
		this.OptionName = optionName;
		this.IsSelected = isSelected;
		// No constructor sets IsOpenedOptionHelpText, so it starts false.
		this.OptionHelpText = optionHelpText;
	}

}
