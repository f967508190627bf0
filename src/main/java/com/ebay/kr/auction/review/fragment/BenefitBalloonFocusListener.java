/*
 * Hides the benefit balloon in a ReviewWriteBinding as soon as the view this listener is attached
 * to gains focus. Losing focus does nothing, so the balloon stays hidden until other code shows it
 * again.
 */
package com.ebay.kr.auction.review.fragment;

import android.view.View;

import com.ebay.kr.auction.databinding.ReviewWriteBinding;

public final class BenefitBalloonFocusListener implements View.OnFocusChangeListener {
	public final ReviewWriteBinding binding;

	public BenefitBalloonFocusListener(ReviewWriteBinding reviewWriteBinding) {
		this.binding = reviewWriteBinding;
	}

	@Override // android.view.View.OnFocusChangeListener
	public final void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {

			// 처리 : 포커스가 있을경우 tvBenefitBalloon 비노출

			binding.tvBenefitBalloon.setVisibility(View.GONE);
		}
	}

}
