/*
 * Shows a bottom-anchored dialog that cannot be dismissed by touch or cancel, and forwards both
 * its button tap and a confirmed double back press to one registered OnSiteOffListener. The
 * listener may be set before or after the dialog is shown, because every handler checks it for
 * null only at the moment of the event.
 */
package com.ebay.kr.auction;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class SiteOffDialog extends Dialog {

	private boolean g_backbutton = false;
	private OnSiteOffListener mSiteOffDialogListener;
	private Context mContext;

	public interface OnSiteOffListener {
		void onConfirm();
	}

	public void setSiteOffDialogListener(OnSiteOffListener siteOffDialogListener) {
		mSiteOffDialogListener = siteOffDialogListener;
	}

	public SiteOffDialog(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Builds fresh attributes, so the dim and bottom gravity replace the window's defaults
		// rather than adding to them.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.dimAmount = 0.35f;
		lp.gravity = Gravity.BOTTOM;

		getWindow().setAttributes(lp);
		// Must run before setContentView, because a window feature can't be requested once content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

		setContentView(R.layout.siteoff_dialog);

		// Changes the live attribute object in place, asking for a window that fills the screen
		// both ways.
		getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;

		// With cancel off, BACK no longer closes the dialog, so onKeyUp is the only place it is
		// handled.
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		LinearLayout llBtnSiteOffResume = findViewById(R.id.llBtnSiteOffWrapper);

		llBtnSiteOffResume.setOnClickListener(v -> {
			if (mSiteOffDialogListener != null)
				mSiteOffDialogListener.onConfirm();
		});
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The first BACK shows a toast and arms the flag; a second BACK within 3000 ms calls
		// onConfirm. After that the timer clears the flag, and the next press starts over.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (g_backbutton == true) {
				if (mSiteOffDialogListener != null)
					mSiteOffDialogListener.onConfirm();

			} else {
				Toast.makeText(mContext, "한번 더 뒤로가기를 누르면 종료됩니다.", Toast.LENGTH_SHORT).show();
				this.g_backbutton = true;
				// Resets the back-press state after three seconds
				Timer timer = new Timer();
				TimerTask resetTask = new TimerTask() {
					@Override
					public void run() {
						g_backbutton = false;
						// Cancelling the timer after its single run ends its background thread.
						timer.cancel();
					}
				};
				timer.schedule(resetTask, 3000);
			}
		}
		// Returns false whichever branch ran, so the key is never reported as consumed here.
		return false;
	}
}
