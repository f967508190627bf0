/*
 * Shows a title-less dialog with a light dim behind it, a transparent window background and the
 * soft keyboard kept hidden, whose content is a CustomDialogLayout built from header, body and
 * footer views. Call setupLayout before show so that show, hideLayout, updateLayout and dismiss
 * have a layout to forward to; all but updateLayout skip the layout when it is absent.
 */
package com.ebay.kr.auction.search.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class CustomScrollDialog extends Dialog {
	private Context mContext;
	private CustomDialogLayout mCustomDialogLayout;

	public CustomScrollDialog(Context context) {
		super(context, 2131886391);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A fresh LayoutParams replaces the window's attributes, so only the dim flag and 0.3 dim
		// amount are set here.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.dimAmount = 0.3f;
		getWindow().setAttributes(lp);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().getAttributes().windowAnimations = 2131886395;
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		mContext = context;
	}

	public final void setupLayout(View viewHeader, View viewBody, View viewFooter) {
		mCustomDialogLayout = new CustomDialogLayout(mContext);
		mCustomDialogLayout.setHeader(viewHeader);
		mCustomDialogLayout.setBody(viewBody);
		mCustomDialogLayout.setFooter(viewFooter);
		setContentView(mCustomDialogLayout);
		// A popup event from the layout dismisses the dialog, which in turn runs the layout's
		// onDismiss through the override below.
		mCustomDialogLayout.setOnPopupListViewEventListener(this::dismiss);
	}

	@Override
	public final void show() {
		super.show();
		if (mCustomDialogLayout != null) {
			mCustomDialogLayout.onShow();
		}
	}

	public final void hideLayout() {
		if (mCustomDialogLayout != null) {
			mCustomDialogLayout.onHide();
		}
	}

	public final void updateLayout() {
		// Unlike the other forwarders this has no null check, so calling it before setupLayout
		// throws NullPointerException.
		mCustomDialogLayout.onUpdate();
	}

	@Override
	public void dismiss() {
		// The layout is notified before super.dismiss, while the window is still attached;
		// only when setupLayout has run.
		if (mCustomDialogLayout != null) {
			mCustomDialogLayout.onDismiss();
		}
		super.dismiss();
	}
}
