/*
 * Holds search totals with item and category lists; the constructor creates both lists empty, and
 * the two counts start at zero.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;

/**
 * 검색 쿼리 리스트/카테고리 결과 값
 * 
 */
public class GetSearchResultsResponseT{
	public int totalNumberOfEntries;
	public int totalNumberOfPages;
	public ArrayList<ItemListT> itemList;
	public ArrayList<SearchResultCategoryInfoT> categoryList;
	
	public GetSearchResultsResponseT() {
		itemList = new ArrayList<ItemListT>();
		categoryList = new ArrayList<SearchResultCategoryInfoT>();
	}
}
