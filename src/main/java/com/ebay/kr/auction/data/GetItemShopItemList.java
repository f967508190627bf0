package com.ebay.kr.auction.data;

import java.util.ArrayList;

/**
 * 판매자 상점 상품 정보를 가져오기 위한 결과 값
 */
public class GetItemShopItemList {
	public String SellerSatisfactionRate;	// 다른 상품 판매자 만족도
	public String SellerShopLogoUrl;	// 다른 상품 판매자 스토어 로고 URL
	public String SellerShopUrl;		// 다른 상품 판매자 스토어 페이지 URL
	public String SellerNickName;		// 닉네임

	/**
	 * Never initialized here; it stays null until setItemList or parsing fills it.
	 */
	public ArrayList<ItemList> ItemList;
	
	@Override
	public String toString() {
		// Prints the whole ItemList through ArrayList.toString, one element toString per entry;
		// null prints as "null".
		return "GetItemShopItemList [ItemNo=" + ItemList + "]";
	}

	public String getSellerSatisfactionRate() {
		return SellerSatisfactionRate;
	}
	public void setSellerSatisfactionRate(String sellerSatisfactionRate) {
		this.SellerSatisfactionRate = sellerSatisfactionRate;
	}
	public String getSellerShopLogoUrl() {
		return SellerShopLogoUrl;
	}

	public void setSellerShopLogoUrl(String sellerShopLogoUrl) {
		this.SellerShopLogoUrl = sellerShopLogoUrl;
	}

	public String getSellerShopUrl() {
		return SellerShopUrl;
	}

	public void setSellerShopUrl(String sellerShopUrl) {
		this.SellerShopUrl = sellerShopUrl;
	}

	public String getSellerNickName() {
		return SellerNickName;
	}

	public void setSellerNickName(String sellerNickName) {
		this.SellerNickName = sellerNickName;
	}

	public ArrayList<ItemList> getItemList() {
		return ItemList;
	}

	/**
	 * Stores the caller's list reference, not a copy.
	 */
	public void setItemList(ArrayList<ItemList> ItemList) {
		this.ItemList = ItemList;
	}

	
}
