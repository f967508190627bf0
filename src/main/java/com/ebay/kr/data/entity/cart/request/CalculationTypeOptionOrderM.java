/*
 * Serializable holder for a calculation option's sequence number and its two inputs.
 */
package com.ebay.kr.data.entity.cart.request;

import java.io.Serializable;

public class CalculationTypeOptionOrderM implements Serializable {
	private static final long serialVersionUID = 2536112277238595884L;
	public long CalcTypeSeqNo;
	public int CalcInput1;
	public int CalcInput2;
}
