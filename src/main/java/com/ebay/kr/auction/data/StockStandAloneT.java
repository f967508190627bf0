/*
 * Holds one stand-alone stock option. The constructor sets strings to empty and numbers to zero,
 * with isSoldOut false, useYN true and changeType -1.
 */
package com.ebay.kr.auction.data;

public class StockStandAloneT {

	public String itemStockStandAloneNo;
	public String section;
	public String text;
	public String objOptClaseNo;
	public int price;
	public String sellerStockCode;
	public boolean isSoldOut;
	public int stockQty;
	public boolean useYN;
	public int changeType; // -1: None, 0: Insert, 1: Update, 2: Delete 
	public String imageUrl;
	public String stockMasterSeqNo;
	
	public StockStandAloneT() {
		this.itemStockStandAloneNo = "";
		this.section = "";
		this.text = "";
		this.objOptClaseNo = "";
		this.price = 0;
		this.sellerStockCode = "";
		this.isSoldOut = false ;
		this.stockQty = 0;
		// This field is the only flag that defaults to true, so a new option starts in use.
		this.useYN = true;
		this.changeType = -1;
		this.imageUrl = "";
		this.stockMasterSeqNo = "";
	}
}
