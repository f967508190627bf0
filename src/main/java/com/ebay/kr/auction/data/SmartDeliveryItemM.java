package com.ebay.kr.auction.data;

import java.io.Serializable;

/**************************************************
 * 바로배송 아이템 정보
 **************************************************/

public class SmartDeliveryItemM implements Serializable{

	private static final long serialVersionUID = -4300098048382160803L;
	/*
	 * 순번
	 */
	public int SeqNo = 0;
	
	/*
	 * 상품명
	 */
	public String ItemName;

	/*
	 * 바로배송 가능 여부
	 */
	public boolean IsSmallPackage;

	/*
	 * 상품가격
	 */
	public long ItemPrice;
	
	/*
	 * 상품가격 텍스트
	 */
	public String ItemPriceText;

	/*
	 * 상품번호
	 */
	public String ItemNo;
	
	/*
	 * 상품이미지
	 */
	public String ItemImageUrl;
	
	/*
	 * 사용자(고객)가 선택한 상품수량
	 */
	public int UserSelectedItemQty = 1;
}
