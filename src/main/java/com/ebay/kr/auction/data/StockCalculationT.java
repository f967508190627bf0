/*
 * Holds stock calculation settings: a float unit price, two named sell ranges with minimum and
 * maximum, a sell unit type and value, and a minimum quantity and amount. The constructor sets
 * strings to empty and numbers to zero.
 */
package com.ebay.kr.auction.data;

public class StockCalculationT {

	public String ItemStockCalNo;
	public float UnitPrice;

	public String ClaseName1;
	public int SellRangeMinValue1;
	public int SellRangeMaxValue1;

	public String ClaseName2;
	public int SellRangeMinValue2;
	public int SellRangeMaxValue2;
	
	public String SellUnitType;
	public int SellUnitValue;
	
	public int MinSellQty;
	public int MinSellAmnt;
	
	public StockCalculationT() {
		this.ItemStockCalNo = "";
		this.UnitPrice = 0;
		this.ClaseName1 = "";
		this.SellRangeMinValue1 = 0;
		this.SellRangeMaxValue1 = 0;
		this.ClaseName2 = "";
		this.SellRangeMinValue2 = 0;
		this.SellRangeMaxValue2 = 0;
		this.SellUnitType = "";
		this.SellUnitValue = 0;
		this.MinSellQty = 0;
		this.MinSellAmnt = 0;
	}	
}
