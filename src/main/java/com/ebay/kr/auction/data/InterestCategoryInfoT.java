/*
 * Holds one category's id, name and read count, all set through the constructor.
 */
package com.ebay.kr.auction.data;

public class InterestCategoryInfoT
{
	public String categoryID;
	public String categoryName;
	public int readCount;
		
	public InterestCategoryInfoT(String categoryID,String categoryName,int readCount)
	{
		this.categoryID = categoryID;
		this.categoryName = categoryName;
		this.readCount = readCount;
	}
}
