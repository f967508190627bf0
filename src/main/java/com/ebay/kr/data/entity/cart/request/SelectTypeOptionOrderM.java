/*
 * Serializable pair of a select option's stock number and chosen value, built by RequiredOrderM
 * for each SelectOption.
 */
package com.ebay.kr.data.entity.cart.request;

import java.io.Serializable;

/**
 * 선택하는 옵션의 정의
 */
public class SelectTypeOptionOrderM implements Serializable {
	private static final long serialVersionUID = 1371268916789026310L;
	public long SelectTypeStockNo;
	public String OptionValue;
}
