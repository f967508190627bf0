/*
 * List row holding a title and a script string.
 */
package com.ebay.kr.auction.search.v2.item;

public class SlotTitleItem extends ListBaseItem {
	public String title;
	public String script;
}
