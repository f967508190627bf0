/*
 * Carries one item's cart request: the item number, a prepaid shipping flag, stock texts, item and
 * option stocks, option calculations and an extra shipping type. A new instance has empty lists,
 * prepaid set to true and null strings.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;

public class AddToCartT {

	public String itemno;
	public boolean istransfeeprepaid;
	public ArrayList<StockTextT> stocktexts;
	
	public ArrayList<StockT> itemstock;
	public ArrayList<StockT> optionstocks;
	public ArrayList<RequestOptionCalculationT> optionCalculations;

	public String additionalShippingType;
	
	public AddToCartT () {
		itemno = null;
		istransfeeprepaid = true;
		stocktexts = new ArrayList<StockTextT>();
		itemstock = new ArrayList<StockT>();
		optionstocks = new ArrayList<StockT>();
		optionCalculations = new ArrayList<RequestOptionCalculationT>();
		additionalShippingType = null;
	}
	
	/**
	 * Copies each list into a new ArrayList, so adding or removing entries on the copy leaves the
	 * source lists unchanged, while the element objects stay shared; a null list in the source
	 * throws.
	 */
	public AddToCartT (AddToCartT addToCartT) {
		itemno = addToCartT.itemno;
		istransfeeprepaid = addToCartT.istransfeeprepaid;
		stocktexts = new ArrayList<StockTextT>();
		stocktexts.addAll(addToCartT.stocktexts);
		itemstock = new ArrayList<StockT>();
		itemstock.addAll(addToCartT.itemstock);
		optionstocks = new ArrayList<StockT>();
		optionstocks.addAll(addToCartT.optionstocks);
		optionCalculations = new ArrayList<RequestOptionCalculationT>();
		optionCalculations.addAll(addToCartT.optionCalculations);
		additionalShippingType = addToCartT.additionalShippingType;
	}
}
