package com.ebay.kr.auction.data;

/**
 * 장바구니 담기 시 서버 응답
 *
 */
public class CartResponseT {
	public String CartNo;
	public String ErrorMessage;
	
	/**
	 * 기본 생성자
	 */
	public CartResponseT() {
		// Both start as null, not empty, so readers must check for null.
		CartNo = null;
		ErrorMessage = null;
	}
}
