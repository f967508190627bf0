/*
 * List row holding a search text and a suggested corrected keyword.
 */
package com.ebay.kr.auction.search.v2.item;

public class EmptyResultsItem extends ListBaseItem {
	public String searchText;
	public String correctSuggestKeyword;
}
