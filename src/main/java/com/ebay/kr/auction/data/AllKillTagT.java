/*
 * Tag text plus two colour strings, all empty by default.
 */
package com.ebay.kr.auction.data;

public class AllKillTagT {
	
	public String AllKillTagText;
	public String AllKillTagTextColor;
	public String AllKillTagColor;

	public AllKillTagT () {
		AllKillTagText = "";
		AllKillTagTextColor = "";
		AllKillTagColor = "";
	}
}
