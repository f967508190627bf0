package com.ebay.kr.auction.view;

import android.view.View;

/** The confirm dialog's buttons: 0 the left (negative) one, 1 the right (positive) one. */
public class ConfirmClickListener implements View.OnClickListener {
	private final ConfirmDialog dialog;
	private final int which;

	public ConfirmClickListener(ConfirmDialog dialog, int which) {
		this.dialog = dialog;
		this.which = which;
	}

	@Override
	public void onClick(View v) {
		if (which == 1) {
			ConfirmDialog.handlePositiveClick(dialog);
		} else {
			ConfirmDialog.handleNegativeClick(dialog);
		}
	}
}
