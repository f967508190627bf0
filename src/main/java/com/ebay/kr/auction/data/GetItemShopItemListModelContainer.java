/*
 * Wraps a seller shop item list with a result code and a message.
 */
package com.ebay.kr.auction.data;

/**
 * 판매자 상점 상품 목록 조회 응답
 */
public class GetItemShopItemListModelContainer {
	
	
	public	GetItemShopItemList Data;   
	
	/**
	 * ResultCode is a string here and has no accessor, unlike the int code in the item-detail
	 * container.
	 */
	public String ResultCode;   
	public String Message;
	
	
	@Override
	public String toString() {
		return "Response [results=" + Data + "]";
	}
	
	public GetItemShopItemList getData() {
		return Data;
	}
	public void setData(GetItemShopItemList data) {
		this.Data = data;
	}
	

}
