package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * LBS 상품(상품 1개)
 *
 */
public class CyteRoLBSItem implements Serializable {
	/**
	 * A fixed serialVersionUID keeps earlier serialized items readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = -7845150798491864168L;
	public int Index;
	public String ID;
	public String CategoryID;
	/**
	 * These are boxed Booleans, so they default to null, not false; unboxing one unchecked throws
	 * NullPointerException.
	 */
	public Boolean IsShoppingItem;
	public Boolean IsAdult;
	public int BrandId;
	public String BrandName;
	public String ImageUrl;
	public boolean IsLastItem;	// "IsLast" 속성값
	public String Name;	// "Name" 태그에 담긴 값
	public String ShopName;	// "ShopName" 태그에 담긴 값
	/**
	 * Price is a long, while DiscountPrice, NowPrice and OrgPrice are strings that need parsing
	 * before any arithmetic.
	 */
	public long Price;	// "Price" 태그에 담긴 값
	public String DiscountPrice;	// "DiscountPrice" 태그에 담긴 값
	public String Discount;	// "Discount" 태그에 담긴 값
	public String Address;	// "Address" 태그에 담긴 값
	public String AddressInfo1;	// "AddressInfoR1" 태그에 담긴 값
	public String AddressInfo2;	// "AddressInfoR2" 태그에 담긴 값
	public String AddressInfo3;	// "AddressInfoR3" 태그에 담긴 값
	public String AddressInfoEtc;	// "AddressInfoEtc" 태그에 담긴 값
	public int ShopCount;	// "ShopCount" 태그에 담긴 값
	public String TelNo;	// "TelNo" 태그에 담긴 값

	public String NowPrice; // 현재 가격
	public String OrgPrice; // 기본 가격
	public String Latitude; // 위도
	public String Longitude;    // 경도
	public int ShopDistance; // 사용자 대비 거리
	public String ItemSellFormat;   // 상품 구분(BIN:바로구매, Auction:경매상품)
	public long BinPrice;
	public long CouponDiscountPrice;    // 쿠폰 할인가
	public String CatalogID;
	public String CatalogName;
	public int ItemQty;    // flex 상품의 경우 판매가능한 재고 수량
}
