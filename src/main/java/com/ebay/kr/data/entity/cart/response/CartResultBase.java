package com.ebay.kr.data.entity.cart.response;

import java.io.Serializable;

/**
 * 장바구니 추가 개별 결과
 */
public class CartResultBase implements Serializable {

	/**
	 * 장바구니 번호
	 */
	public long CartNo;

	/**
	 * 결과 코드
	 */
	public int ResultCode;

	/**
	 * 오류 코드
	 */
	public int ErrorCode;

	/**
	 * 오류 메시지
	 */
	public String ErrorMessage;

	/**
	 * Fixed serialization id; changing it stops previously serialized instances from being read
	 * back.
	 */
	private static final long serialVersionUID = 6959815912618550849L;


}
