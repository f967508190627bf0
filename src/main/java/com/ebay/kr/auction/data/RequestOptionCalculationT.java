/*
 * Holds a stock number, a calculation number, two buyer-entered int values and a quantity. Both
 * constructors start the two strings as empty strings, not null.
 */
package com.ebay.kr.auction.data;

public class RequestOptionCalculationT {	
	public String stockNo;
	public String itemStockCalNo;
	public int buyerInsValue1;
	public int buyerInsValue2;
	public int qty;
	
	public RequestOptionCalculationT() {
		this.stockNo = "";
		this.itemStockCalNo = "";
		this.buyerInsValue1 = 0;
		this.buyerInsValue2 = 0;
		this.qty = 0;
	}
	
	/**
	 * A null source gives the same values as the no-argument constructor: empty strings and zeros.
	 * Otherwise all five fields are copied.
	 */
	public RequestOptionCalculationT(RequestOptionCalculationT targetObject) {
		if(null == targetObject) {
			this.stockNo = "";
			this.itemStockCalNo = "";
		}
		else
		{
			this.stockNo = targetObject.stockNo;
			this.itemStockCalNo = targetObject.itemStockCalNo;
			this.buyerInsValue1 = targetObject.buyerInsValue1;
			this.buyerInsValue2 = targetObject.buyerInsValue2;
			this.qty = targetObject.qty;
		}
	}
}
