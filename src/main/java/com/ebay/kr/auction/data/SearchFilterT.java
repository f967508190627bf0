/*
 * Holds search filter settings and can build them from an Android Bundle. The Bundle constructor
 * first takes the defaults, then overrides each field whose key is present. It then derives the
 * price label from minprice and maxprice through getPriceFormat.
 */
package com.ebay.kr.auction.data;

import android.os.Bundle;

import java.text.DecimalFormat;

public class SearchFilterT {
	
	/**
	 * Groups thousands with commas and always prints at least one digit, so 1234567 becomes
	 * "1,234,567" and 0 becomes "0".
	 */
	private final DecimalFormat df = new DecimalFormat("#,###,##0");
	public String keyword;
	public String cate;
	public String catename;
	public int sort;
	public int shipping;
	public int minprice;
	public int maxprice;	
	public String price;
	public int status;
	public String sellerid;
	public boolean isrefine;
	public String isResultCategory;
	public String excludeKeyword;
	public int searchOption;
	
	public SearchFilterT() {
		keyword = "";
		cate = "";
		catename = "전체";
		sort = 0;
		shipping = 0;
		// A value of -1 means no bound. When both bounds are -1, getPriceFormat returns an empty
		// label.
		minprice = -1;
		maxprice = -1;
		price = "";
		status = 0;
		sellerid = "";
		isrefine = false;
		isResultCategory = "0";
		excludeKeyword = "";
		searchOption = 0;
	}
	
	/**
	 * A null bundle, or a missing key, leaves the defaults in place. getString returns whatever
	 * the bundle holds, so a key that is present can still set a string field to null.
	 */
	public SearchFilterT(Bundle bundle) {
		this();
		if(null == bundle) {
			return;
		}
		
		if(true == bundle.containsKey("KEYWORD")) {
			this.keyword = bundle.getString("KEYWORD");
		}
		
		if(true == bundle.containsKey("CATEGORY")) {
			this.cate = bundle.getString("CATEGORY");
		}
		
		if(true == bundle.containsKey("CATEGORY_NAME")) {
			this.catename = bundle.getString("CATEGORY_NAME");
		}
		
		if(true == bundle.containsKey("SORT")) {
			this.sort = bundle.getInt("SORT");
		}
		
		if(true == bundle.containsKey("SHIPPING")) {
			this.shipping = bundle.getInt("SHIPPING");
		}
		
		if(true == bundle.containsKey("MIN_PRICE")) {
			this.minprice = bundle.getInt("MIN_PRICE");
		}
		
		if(true == bundle.containsKey("MAX_PRICE")) {
			this.maxprice = bundle.getInt("MAX_PRICE");
		}
		
		if(true == bundle.containsKey("IS_REFINE")) {
			this.isrefine = bundle.getBoolean("IS_REFINE");
		}
		
		if(true == bundle.containsKey("IS_RESULT_CATEGORY")) {
			this.isResultCategory = bundle.getString("IS_RESULT_CATEGORY");
		}

		if(true == bundle.containsKey("SELLER_ID")) {
			this.sellerid = bundle.getString("SELLER_ID");
		}
		
		if(true == bundle.containsKey("ITEM_STATUS")) {
			this.status = bundle.getInt("ITEM_STATUS");
		}
		
		if(true == bundle.containsKey("OPTION")){
			this.searchOption = bundle.getInt("OPTION");
		}
		
		if(true == bundle.containsKey("EXCLUDE_KEYWORD")){
			this.excludeKeyword = bundle.getString("EXCLUDE_KEYWORD");
		}
		
		// This runs after both bounds are read, so the label matches the bounds taken from the
		// bundle.
		this.price = getPriceFormat();
	}	
	
	/**
	 * Rebuilds the price field and returns it. A bound is printed only when it is above 0. For
	 * example, min 10000 and max -1 give "10,000 ~ ", min 0 and max 50000 give " ~ 50,000", and
	 * both -1 give "".
	 */
	public String getPriceFormat() {

		this.price = "";
		
		if(-1 == this.minprice && -1 == this.maxprice) {
			this.price = "";
		} 
		else 
		{
			if(0 < this.minprice)this.price += df.format(this.minprice);
			this.price += " ~ ";
			if(0 < this.maxprice)this.price += df.format(this.maxprice);
		}
		
		return this.price;		 
	}
	
	/**
	 * Prints ten fields, one per line. excludeKeyword, searchOption, status and price are not
	 * included.
	 */
	@Override
    public String toString() {
        String str = "";
        
        str += String.format("[%s : %s]\n", "KEYWORD", this.keyword);
        str += String.format("[%s : %s]\n", "CATEGORY", this.cate);
        str += String.format("[%s : %s]\n", "CATEGORY_NAME", this.catename);
        str += String.format("[%s : %d]\n", "SORT", this.sort);
        str += String.format("[%s : %d]\n", "SHIPPING", this.shipping);
        str += String.format("[%s : %s]\n", "MIN_PRICE", this.minprice);
        str += String.format("[%s : %s]\n", "MAX_PRICE", this.maxprice);
        str += String.format("[%s : %s]\n", "SELLER_ID", this.sellerid);
        str += String.format("[%s : %s]\n", "IS_REFINE", (true==this.isrefine)?"TURE":"FALSE"); 
        str += String.format("[%s : %s]\n", "IS_RESULT_CATEGORY", this.isResultCategory);  
        return str;
	}
}
