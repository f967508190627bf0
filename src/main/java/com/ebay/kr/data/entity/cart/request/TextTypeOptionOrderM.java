package com.ebay.kr.data.entity.cart.request;

import java.io.Serializable;

/**
 * 텍스트 값을 사용자가 입력 할 수 있는 옵션의 정의
 */
public class TextTypeOptionOrderM implements Serializable {
	/**
	 * Pairs a text option's sequence number with the user's input at the same index.
	 */
	private static final long serialVersionUID = -8125889255593838223L;
	public long TextTypeSeqNo;
	public String TextInput;
}
