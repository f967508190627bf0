/*
 * Serializable category group with a type, name, icon URL and SRP flag. The default constructor
 * marks an unset group with GroupType -1 and empty strings.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class TPGCategoryT implements Serializable {
	
	private static final long serialVersionUID = 5993311175562960305L;

	public int GroupType;
	public String GroupName;
	public String IconImageUrl;
	public boolean IsSRP;
	
	public TPGCategoryT() {
		this.GroupType = -1;
		this.GroupName = "";
		this.IconImageUrl = "";
		this.IsSRP = false;
	}
	
	/**
	 * Copies all four fields. A null targetObj throws NullPointerException.
	 */
	public TPGCategoryT(TPGCategoryT targetObj)	{
		GroupType = targetObj.GroupType;
		GroupName = targetObj.GroupName;
		IconImageUrl = targetObj.IconImageUrl;
		IsSRP = targetObj.IsSRP;
	}	
}
