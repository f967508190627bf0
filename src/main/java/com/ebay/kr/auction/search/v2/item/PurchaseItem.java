/*
 * One past purchase: pay date, item and order numbers, image, name, quantity, status code, seller,
 * price, shipping and option text.
 */
package com.ebay.kr.auction.search.v2.item;

public class PurchaseItem {
	public String	PayDate;
	public String	ItemNo;
	public String	ItemImageUrl;
	public String	ItemName;
	public String	OrderNo;
	public int		BuyQty;
	public int		ItemStatus;
	public String 	SellerName;
	public String	Price;
	public String	Shipping;
	public int		Is3pl;
	public String 	RepurchaseCartNo;
	public String	RequestOptionText;
}
