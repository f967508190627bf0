/*
 * Serializable form of the three tag strings in AllKillTagT, empty by default, and the element
 * type of AllKillT_S's tag list.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class AllKillTagT_S implements Serializable  {
	private static final long serialVersionUID = 100100L;
	public String AllKillTagText;
	public String AllKillTagTextColor;
	public String AllKillTagColor;

	public AllKillTagT_S () {
		AllKillTagText = "";
		AllKillTagTextColor = "";
		AllKillTagColor = "";
	}
}
