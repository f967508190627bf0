/*
 * Serializable shipping part of an order, copying the prepaid flag and parsing the additional
 * shipping type from text.
 */
package com.ebay.kr.data.entity.cart.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.shared.core.domain.cart.model.option.detail.ShippingInfo;

import java.io.Serializable;

/**
 * 배송비 정의
 */
public class OrderShippingM implements Serializable {
	private static final long serialVersionUID = -6690692148230173287L;
	public boolean TransFeePrePaidYN;
	public int AdditionalShippingType;

	public OrderShippingM(@NonNull ShippingInfo shippingInfo) {
		TransFeePrePaidYN = shippingInfo.isTransFeePrePaid();

		// An empty or null type leaves 0, and so does a non-numeric one: "2" gives 2, "abc" gives
		// 0.
		if (!TextUtils.isEmpty(shippingInfo.getAdditionalShippingType())) {
			try {
				AdditionalShippingType = Integer.valueOf(shippingInfo.getAdditionalShippingType());
			} catch (NumberFormatException ignored) {
				AdditionalShippingType = 0;
			}
		}
	}
}
