/*
 * Serializable result pairing one AuctionBestCategory with its list of AuctionBestItem entries.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class AuctionBestResultT implements Serializable {
 
	private static final long serialVersionUID = -2941226615671835093L;
	
	public AuctionBestCategory category;
	public ArrayList<AuctionBestItem> items;
	
	/**
	 * Both fields start as fresh empty objects, so neither is null after construction.
	 */
	public AuctionBestResultT() {
		category = new AuctionBestCategory();
		items = new ArrayList<AuctionBestItem>();
	}
}
