/*
 * Holds one stock option row: its number, section, up to three option class numbers, two texts, a
 * code, quantity, price, display flag, change type, stock quantity, image and sequence numbers.
 * Its two constructors produce either defaults or a field-by-field copy.
 */
package com.ebay.kr.auction.data;

public class StockT {

	public String stockNo ;
	public String section ;
	public String objOptClaseNo1 ;
	public String text ;
	public String objOptClaseNo2 ;
	
	public String text2 ;
	public String objOptClaseNo3 ;
	public String code ;
	
	public int quantity ;
	public int price ;
	public boolean isDisplayable ;
	public int changeType; // -1: None, 0: Insert, 1: Update, 2: Delete 
	public int stockQty;
	public String imageUrl;
	public String stockMasterSeqNo;

	public String standAloneStockSeqNo;
	
	/**
	 * Strings start empty instead of null, so callers can read them before any assignment.
	 * quantity and stockQty are separate fields, both 0.
	 */
	public StockT() { 
		this.stockNo = "";
		this.section = "";
		this.objOptClaseNo1 = "";
		this.text = "";
		this.objOptClaseNo2 = "";
		this.text2 = "";
		this.objOptClaseNo3 = "";
		this.code = "";
		this.quantity = 0;
		this.price = 0;
		this.isDisplayable = false;
		this.changeType = -1;
		this.stockQty = 0;
		this.imageUrl = "";
		this.stockMasterSeqNo = "";
		this.standAloneStockSeqNo = "";
	}
	
	/**
	 * A null source is replaced by a fresh default StockT, so the copy gets the same values as the
	 * no-argument constructor. All sixteen fields are copied, and strings are shared by reference.
	 */
	public StockT(StockT targetObject) {
		if(null == targetObject) {
			targetObject = new StockT();
		}
		{
			this.stockNo = targetObject.stockNo;
			this.section = targetObject.section;
			this.objOptClaseNo1 = targetObject.objOptClaseNo1;
			this.text = targetObject.text;
			this.objOptClaseNo2 = targetObject.objOptClaseNo2;
			this.text2 = targetObject.text2;
			this.objOptClaseNo3 = targetObject.objOptClaseNo3;
			this.quantity = targetObject.quantity;
			this.code = targetObject.code;
			this.price = targetObject.price;
			this.isDisplayable = targetObject.isDisplayable;
			this.changeType = targetObject.changeType;
			this.stockQty = targetObject.stockQty;
			this.imageUrl = targetObject.imageUrl;
			this.stockMasterSeqNo = targetObject.stockMasterSeqNo;
			this.standAloneStockSeqNo = targetObject.standAloneStockSeqNo;
		}
	}
	
}
