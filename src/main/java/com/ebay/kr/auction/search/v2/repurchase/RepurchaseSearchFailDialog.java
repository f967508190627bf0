/*
 * A centered, dimmed, title-less dialog that shows a main message, an optional detail message and
 * a close button. onCreate sets the window attributes and inflates the content. It then fills the
 * two text views from mMainMessage and mSubMessage and wires the close button. If any step throws,
 * the dialog dismisses itself.
 */
package com.ebay.kr.auction.search.v2.repurchase;

import common.DialogClickHandler;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ebay.kr.auction.R;

public class RepurchaseSearchFailDialog extends Dialog {
	public static final int DEFAULT_INDEX = 0;
	private CharSequence mMainMessage;
	private CharSequence mSubMessage;

	protected RepurchaseSearchFailDialog(){
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try{
			WindowManager.LayoutParams windowLayout = new WindowManager.LayoutParams();
			windowLayout.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			// With FLAG_DIM_BEHIND set, 0.3 darkens the content behind the dialog by 30 percent; 0
			// would leave it undimmed and 1 would black it out.
			windowLayout.dimAmount = 0.3f;
			windowLayout.gravity = Gravity.CENTER;

			getWindow().setAttributes(windowLayout);
			// This must come before setContentView below, because a window feature cannot be
			// requested after content has been added.
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			getWindow().getAttributes().windowAnimations = 2131886395;
			// The transparent window background means only the inflated layout draws the dialog's
			// visible background.
			getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
			setContentView(2131493311);

			getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

			setCancelable(true);
			// The user can close the dialog with the back button or by touching outside it, as
			// well as with the close button.
			setCanceledOnTouchOutside(true);

			TextView contentsView = (TextView)findViewById(R.id.txtMessage);
			contentsView.setText(mMainMessage);

			TextView contentsDetailView = (TextView)findViewById(R.id.txtMessageDetail);
			// A null or empty detail message hides its view with GONE, so it takes no space and no
			// blank line is left under the main message.
			if(TextUtils.isEmpty(mSubMessage)){
				contentsDetailView.setVisibility(View.GONE);
			} else {
				contentsDetailView.setText(mSubMessage);
			}

			findViewById(R.id.btn_close).setOnClickListener(new DialogClickHandler(this, 0));
		}
		catch (Exception e) {
			dismiss();
		}
	}

}
