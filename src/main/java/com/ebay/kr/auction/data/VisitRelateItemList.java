/*
 * Item entry with number, name, price text, image URL and an adult flag, exposed as public fields
 * and through getters and setters over the same fields.
 */
package com.ebay.kr.auction.data;

public class VisitRelateItemList {
	
	public String ItemNo;
	public String ItemName;
	public String PriceText;
	public String ImageUrl;
	public boolean IsAdult;

	public VisitRelateItemList() {
	}

	@Override
	public String toString() {
		return "VisitRelateItemList [ItemNo=" + ItemNo + "]";
	}

	public String getItemNo() {
		return ItemNo;
	}

	public void setItemNo(String itemNo) {
		ItemNo = itemNo;
	}

	public String getItemName() {
		return ItemName;
	}

	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public String getPriceText() {
		return PriceText;
	}

	public void setPriceText(String priceText) {
		PriceText = priceText;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public boolean getIsAdult() {
		return IsAdult;
	}

	public void setIsAdult(boolean IsAdult) {
		this.IsAdult = IsAdult;
	}
}
