/*
 * Serializable category record with public fields, and a copy constructor that copies each field
 * from another instance and shares its String references.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class TPLCategoryT implements Serializable {
	private static final long serialVersionUID = -1422474668678766231L;
	
	public int GroupType;
	public String CategoryCode;
	public String CategoryName;
	public String CategoryLevel;
	public boolean isSelected;
	
	
	
	public TPLCategoryT () {
		
		// GroupType starts at -1 and the strings start empty rather than null, so a fresh instance
		// has no null field.
		GroupType			= -1;
		CategoryCode		= "";
		CategoryName		= "";
		CategoryLevel		= "";
		isSelected			= false;
	}
	
	/**
	 * A null instance throws NullPointerException on the first field read.
	 */
	public TPLCategoryT (TPLCategoryT instance) {
		
		GroupType			= instance.GroupType;			
		CategoryCode		= instance.CategoryCode;
		CategoryName		= instance.CategoryName;
		CategoryLevel		= instance.CategoryLevel;
		isSelected			= instance.isSelected;
	}

}
