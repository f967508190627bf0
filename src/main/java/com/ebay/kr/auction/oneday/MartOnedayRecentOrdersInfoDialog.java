/*
 * Shows a plain dialog from a fixed layout in the centre of the screen, with a dimmed background
 * at 0.3, no title, a transparent window background and full width. It can be closed with the back
 * key, by touching outside it or with its close button, and any exception during setup dismisses
 * it.
 */
package com.ebay.kr.auction.oneday;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ebay.kr.auction.R;

import app.auction.core.feature.oneday.RecentOrdersInfoCloseListener;

public class MartOnedayRecentOrdersInfoDialog extends Dialog {
    public MartOnedayRecentOrdersInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3f;
            layoutParams.gravity = Gravity.CENTER;

            // A new LayoutParams replaces the window's attributes, so every field not set above
            // takes the class default.
            getWindow().setAttributes(layoutParams);

            // The no-title feature is requested before setContentView, the order this call
            // requires.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));

            setContentView(R.layout.mart_oneday_dialog_recent_order_info);

            // The full width is written into the window's attribute object after the content view
            // is set.
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

            setCancelable(true);
            setCanceledOnTouchOutside(true);

            findViewById(R.id.dialog_close_btn).setOnClickListener(new RecentOrdersInfoCloseListener(this));

        }catch (Exception e) {
            dismiss();
        }
    }
}
