/*
 * Shows the branch-setting layout as a dialog with no title. It is centred and full width, with a
 * transparent background and a 30 percent dim behind it, and its close button is handled by
 * DialogCloseListener.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ebay.kr.auction.R;

import app.shared.core.feature.oneday.DialogCloseListener;

/**
 * on.store 지점 설정 시 사용되는 레이어
 *
 */
public class MartOnedayBranchSettingDialog extends Dialog {

    public MartOnedayBranchSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedSnstanceState) {
        super.onCreate(savedSnstanceState);

        // If any window setup step throws, the dialog dismisses itself instead of showing a partly
        // set up window.
        try {
            WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
            windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            windowLayoutParams.dimAmount = 0.3f;
            windowLayoutParams.gravity = Gravity.CENTER;
            // A new LayoutParams object replaces the window attributes, so the dim and centring
            // are set here; later lines change that same attributes object.
            getWindow().setAttributes(windowLayoutParams);
            // Called before setContentView, which must come after any window feature request.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));

            setContentView(R.layout.mart_oneday_dialog_branch_setting);
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

            findViewById(R.id.dialog_close_btn).setOnClickListener(new DialogCloseListener(this));
        }
        catch (Exception e) {
            dismiss();
        }
    }


}
