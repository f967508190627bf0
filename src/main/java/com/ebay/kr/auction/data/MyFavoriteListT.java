/*
 * Holds one saved search favorite: type, keyword, category, price range, condition, order, saved
 * time and three reserved strings, plus a selection flag.
 */
package com.ebay.kr.auction.data;

public class MyFavoriteListT 
{
	/**
	 * Not part of the stored string, so it is false again after a reload.
	 */
	public boolean bSelected = false;
	public String type;
	public String searchKeyword;
	public String categoryID;
	public String categoryName;
	public String minPrice;
	public String maxPrice;
	public String itemCondition;
	public String itemOrder;
	public String dateTime;
	
	public String reservedField_1;
	public String reservedField_2;
	public String reservedField_3;
	
	/**
	 * Leaves every string non-null, with prices "-1" and dateTime "0". The field-by-field equals
	 * checks in MyFavoriteListManager therefore never meet a null on an entry built this way.
	 */
	public MyFavoriteListT()
	{
		type = "";
		searchKeyword ="";
		categoryID = "";
		categoryName = "";
		minPrice = "-1";
		maxPrice = "-1";
		itemCondition = "";
		itemOrder = "";
        dateTime = "0";
        reservedField_1 = "";
        reservedField_2 = "";
        reservedField_3 = "";
	}
	
	/**
	 * Assigns arguments as given, nulls included. The parameter order matches the field order in
	 * the stored string.
	 */
	public MyFavoriteListT(
			
			String bType, 
			String SearchKeyword, 
			String categoryNo, 
			String categoryName, 
			String MinPrice, 
			String MaxPrice, 
			String ItemCondition, 
			String ItemOrder, 
			String Date,
			String reservedFieldT_1, 
			String reservedFieldT_2,
			String reservedFieldT_3)
	{
		type = bType;
		searchKeyword = SearchKeyword;
		categoryID = categoryNo;
		this.categoryName = categoryName;
		minPrice = MinPrice;
		maxPrice = MaxPrice;
		itemCondition = ItemCondition;
		itemOrder = ItemOrder;
		dateTime = Date;
		reservedField_1 = reservedFieldT_1;
		reservedField_2 = reservedFieldT_2;
		reservedField_3 = reservedFieldT_3;
	}
}
