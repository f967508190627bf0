/*
 * One page of feed items with page count, total count and current page; the list starts empty.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;

public class AuctionFeedItemListT {
	public int pageCnt;
	public int totalCnt;
	public int currentPage;
	
	public ArrayList<AuctionFeedItemT> auctionFeedItemLists = null;
	
	public AuctionFeedItemListT() {
		auctionFeedItemLists = new ArrayList<AuctionFeedItemT>();
	}
}
