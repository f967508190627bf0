/*
 * Serializable request entry that copies one additional option's stock number, quantity and text
 * input into public fields named for the request payload.
 */
package com.ebay.kr.data.entity.cart.request;

import androidx.annotation.NonNull;

import app.shared.core.domain.cart.model.option.item.AdditionalOption;

import java.io.Serializable;

/**
 * 구매옵션 구성
 */
public class AdditionalOrderM implements Serializable {
	private static final long serialVersionUID = 7156153343501388476L;
	public long StockNo;
	public int Quantity;
	public String TextInput;

	public AdditionalOrderM(@NonNull AdditionalOption option) {
		StockNo = Long.valueOf(option.getStockNo());
		Quantity = option.getQuantity();
		TextInput = option.getTextInput();
	}
}
