/*
 * Holds a stock text option: its number, descriptive text, display flag, change type and
 * buyer-written text. New and null-copied objects get empty strings, false and -1.
 */
package com.ebay.kr.auction.data;

public class StockTextT {

	public String itemStockTextNo;
	public String descriptiveText;
	public boolean isDisplayable;
	public int changeType; // -1: None, 0: Insert, 1: Update, 2: Delete 
	public String buyerwritingtext;
	
	public StockTextT() {
		this.itemStockTextNo = "";
		this.descriptiveText = "";
		this.isDisplayable = false;
		this.changeType = -1;
		this.buyerwritingtext = "";
	}
	
	/**
	 * The null branch repeats the no-argument defaults, so a new default must be changed in both
	 * places. A non-null source has all five fields copied.
	 */
	public StockTextT(StockTextT targetObject) {
		if(null == targetObject) {
			this.itemStockTextNo = "";
			this.descriptiveText = "";
			this.isDisplayable = false;
			this.changeType = -1;
			this.buyerwritingtext = "";
		}
		else
		{
			this.itemStockTextNo = targetObject.itemStockTextNo;
			this.descriptiveText = targetObject.descriptiveText;
			this.isDisplayable = targetObject.isDisplayable;
			this.changeType = targetObject.changeType;
			this.buyerwritingtext = targetObject.buyerwritingtext;
		}
	}
	
}
