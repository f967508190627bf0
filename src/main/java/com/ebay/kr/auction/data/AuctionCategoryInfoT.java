/*
 * One category record: ID, name, level, leaf flag and an optional parent ID, all held as strings.
 */
package com.ebay.kr.auction.data;

public class AuctionCategoryInfoT
{
	public String ID;
	public String Name;
	public String Level;
	public String IsLeaf;
	public String ParentID;
	
	public AuctionCategoryInfoT()
	{
	}
	
	public AuctionCategoryInfoT(String ACCategoryID, String ACCategoryName, String ACCategoryLevel, String ACCategoryIsLeaf)
	{
		this(ACCategoryID, ACCategoryName, ACCategoryLevel, ACCategoryIsLeaf, null);
	}
	
	public AuctionCategoryInfoT(String ACCategoryID, String ACCategoryName, String ACCategoryLevel, String ACCategoryIsLeaf, String ACParentCategoryID)
	{
		ID = ACCategoryID;
		Name = ACCategoryName;
		Level = ACCategoryLevel;
		IsLeaf = ACCategoryIsLeaf;
		ParentID = ACParentCategoryID;
	}
	
	//서버에서 얻어진 카테고리 리스트의 해당 카테고리 정보가 유효한지 검사하기 위해 쓰임.
	public static boolean validateInfo(AuctionCategoryInfoT categoryInfo)
	{
		// Needs a non-null record. Returns true only when ID, Name, Level and IsLeaf are all
		// non-null and non-empty; ParentID is not checked.
		return (categoryInfo.ID != null && categoryInfo.ID.length() != 0)
			   && (categoryInfo.Name != null && categoryInfo.Name.length() != 0)
			   && (categoryInfo.Level != null && categoryInfo.Level.length() != 0)
			   && (categoryInfo.IsLeaf != null && categoryInfo.IsLeaf.length() != 0);
	}
	
	/**
	 * Hashes by ID, so records with equal IDs get equal hash codes; a null ID falls back to
	 * identity hashing.
	 */
	@Override
	public int hashCode() {
		// 카테고리 ID를 hash code 값으로 쓴다.
		return ID != null ? ID.hashCode() : super.hashCode();
	}
}
