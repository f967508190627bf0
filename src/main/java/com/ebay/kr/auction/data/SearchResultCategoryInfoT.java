/*
 * Pairs a search keyword with one category's ID, name and item count.
 */
package com.ebay.kr.auction.data;

public class SearchResultCategoryInfoT {
	public String SearchKeyword = null;
	public String CategoryID = null;
	public String CategoryName = null;
	public int NumOfItems = 0;
	
	public SearchResultCategoryInfoT() {
		
	}
}
