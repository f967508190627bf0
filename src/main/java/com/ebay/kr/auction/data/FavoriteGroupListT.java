package com.ebay.kr.auction.data;

public class FavoriteGroupListT {
	public int GroupNo;
	public String GroupName;
	public int ItemCount;
	
	/**
	 * 기본 생성자
	 */
	public FavoriteGroupListT() {}
	
	/**
	 * @param GroupNo	그룹 번호
	 * @param GroupName	그룹 명
	 * @param ItemCount	상품 갯수
	 */
	public FavoriteGroupListT ( int GroupNo, String GroupName, int ItemCount) {
		// The parameters shadow the fields, so each assignment needs this.
		this.GroupNo = GroupNo;
		this.GroupName = GroupName;
		this.ItemCount = ItemCount;
	}
}
