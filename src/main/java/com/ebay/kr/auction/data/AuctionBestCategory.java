/*
 * Serializable model of the chosen best-list category codes, the gender and age indexes, and the
 * main and sub category lists.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class AuctionBestCategory implements Serializable {
	
	private static final long serialVersionUID = -1520863217174819625L;

	public String mainCategoryCode; 
	public String subCategoryCode;
	public int genderIndex; 
	public int ageIndex;
	
	public ArrayList<AuctionBestCategoryItem> mainCategories;
	public ArrayList<AuctionBestCategoryItem> subCategories;
	
	/**
	 * Defaults are empty codes, genderIndex 3 and ageIndex 0. Both lists start empty, never null,
	 * so callers can add to them without a null check.
	 */
	public AuctionBestCategory() {
		mainCategoryCode = "";
		subCategoryCode = ""; 
		genderIndex = 3; 
		ageIndex = 0;
		
		mainCategories = new ArrayList<AuctionBestCategoryItem>();
		subCategories = new ArrayList<AuctionBestCategoryItem>();
	}
}
