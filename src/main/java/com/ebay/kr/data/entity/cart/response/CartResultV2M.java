package com.ebay.kr.data.entity.cart.response;

import java.util.List;

/**
 * 장바구니 추가 결과
 */
public class CartResultV2M {

	/**
	 * 전체 성공 여부
	 */
	public boolean IsFullSuccess;


	/**
	 * 입력된 장바구니 번호
	 */
	public String CartNos;

	/**
	 * 알럿 표시 텍스트
	 */
	public String AlertMessage;

	/**
	 * 개별 결과 리스트
	 */
	public List<CartResultBase> CartResultList;

}
