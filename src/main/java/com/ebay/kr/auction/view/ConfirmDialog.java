/*
 * Shows a centered, dimmed confirmation dialog with an optional title, a message and two buttons.
 * Its views are looked up in onCreate, which Dialog runs when it is first created or shown, so
 * title, message and button text set before that find null views and are dropped, while the button
 * listeners are still stored. Each button click ends in one of the static handlers, which dismiss
 * the dialog and then call the stored ConfirmListener, if any.
 */
package com.ebay.kr.auction.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ebay.kr.auction.R;

/**
 * 확인창 팝업
 */
public class ConfirmDialog extends Dialog {
	public interface ConfirmListener {
		 void onConfirm();
	}
	
	private LinearLayout mTitleLayout;
	private TextView mTitleView;
	private TextView mMessageView;
	private TextView mOkayButton;
	private TextView mCancelButton;
	private ConfirmListener mPositiveButtonlListener;
	private ConfirmListener mNegativeButtonListener;

	protected ConfirmDialog()
	{
		super( null );
	}

	public ConfirmDialog(Context context) {
		super(context);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Any exception during window or view setup dismisses the dialog instead of propagating to
        // the caller.
        try {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3f;
            layoutParams.gravity = Gravity.CENTER;
            getWindow().setAttributes(layoutParams);
            
            // The no-title feature is requested before setContentView, which Android requires.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(),android.R.color.transparent)));
    
            setContentView(R.layout.alert_dialog);
            // The width is changed on the live attribute object after the content is set,
            // stretching the dialog across the screen.
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            
            mTitleLayout = findViewById(R.id.ll_dialog_layout);
            mTitleView = findViewById(R.id.dialog_title);
            mMessageView = findViewById(R.id.dialog_message);
            
            mCancelButton = findViewById(R.id.dialog_left);
            mOkayButton = findViewById(R.id.dialog_right);
            
            mCancelButton.setOnClickListener(new ConfirmClickListener(this, 0));
            mOkayButton.setOnClickListener(new ConfirmClickListener(this, 1));
        } catch(Exception e) {
            dismiss();
        }
	}

	@Override
	public final void setTitle(int titleId) {
		// With both views present the title is shown; with only the layout found it is hidden;
		// with neither, nothing changes.
		if (null != mTitleLayout && null != mTitleView) {
			mTitleView.setText(titleId);
			mTitleLayout.setVisibility(View.VISIBLE);
		} else if (null != mTitleLayout) {
			mTitleLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public final void setTitle(CharSequence title) {
		if (null != mTitleLayout && null != mTitleView) {
			mTitleView.setText(title);
			mTitleLayout.setVisibility(View.VISIBLE);
		} else if (null != mTitleLayout) {
			mTitleLayout.setVisibility(View.GONE);
		}
	}
	
	public final void setMessage(int messageId) {
		if (null != mMessageView) {
			mMessageView.setText(messageId);
		}
	}

	/**
	 * Text is applied only once onCreate has run, but the listener is kept either way.
	 */
	public final void setPositiveButton(int textId, ConfirmListener listener) {
		if (null != mOkayButton) {
			mOkayButton.setText(textId);
		}
		mPositiveButtonlListener = listener;
	}

	public final void setNegativeButton(int textId, ConfirmListener listener) {
		if (null != mCancelButton) {
			mCancelButton.setText(textId);
		}
		mNegativeButtonListener = listener;
	}

	/**
	 * The dialog is dismissed before the listener runs, so a listener that opens another dialog
	 * does not overlap this one.
	 */
	public static void handlePositiveClick(ConfirmDialog dialog) { 
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		
		if (null != dialog.mPositiveButtonlListener) {
			dialog.mPositiveButtonlListener.onConfirm();
		}
	}

	/**
	 * The negative button reuses ConfirmListener, so its callback is also named onConfirm.
	 */
	public static void handleNegativeClick(ConfirmDialog dialog) {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}

		if (null != dialog.mNegativeButtonListener) {
			dialog.mNegativeButtonListener.onConfirm();
		}
	}
}
