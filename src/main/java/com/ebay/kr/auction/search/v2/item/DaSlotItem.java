/*
 * List row for a display slot, extending ListBaseItem with a title, a color, a landing URL, a
 * size, a material URL and view and click image URLs.
 */
package com.ebay.kr.auction.search.v2.item;

public class DaSlotItem extends ListBaseItem {
	public String title;
	public String bgColor;
	public String LandingUrl;
	public int SNMExecUnitSeqno;
	public int width;
	public int height;
	public String materialUrl;
	public String viewCheckImageUrl;
	public String clickCheckImageUrl;
}
