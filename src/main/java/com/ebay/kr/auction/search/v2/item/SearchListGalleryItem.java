/*
 * Pairs two list items into one row; a slot that is never set stays null.
 */
package com.ebay.kr.auction.search.v2.item;

public class SearchListGalleryItem extends ListBaseItem {
	public ListBaseItem firstItem;
	public ListBaseItem secondItem;
}
