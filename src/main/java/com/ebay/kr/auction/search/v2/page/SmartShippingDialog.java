/*
 * Builds a dismissible dialog from one fixed layout. onCreate sets up the window (dim behind,
 * centered, no title, transparent background, animation style, full width), inflates the content
 * and wires the close button to a DismissClickListener for this dialog. Any exception during that
 * setup dismisses the dialog rather than leaving it half built.
 */
package com.ebay.kr.auction.search.v2.page;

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
import com.ebay.kr.auction.search.v2.DismissClickListener;

public class SmartShippingDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;

    public SmartShippingDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
            lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lpWindow.dimAmount = 0.3f;
            lpWindow.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            // The attributes come from a fresh LayoutParams carrying only the dim flag, a 0.3 dim
            // amount and centered gravity; the animation and width are changed afterwards on the
            // window's own attributes.
            getWindow().setAttributes(lpWindow);

            // Requesting no title has to come before setContentView below, since Android rejects
            // window feature requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));

            setContentView(R.layout.srp_lp_dialog_smart_shipping);

            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);

            this.findViewById(R.id.dialog_close_btn).setOnClickListener(new DismissClickListener(this, 3));
        } catch (Exception e) {
            dismiss();
        }
    }

}
