/*
 * Shows a one-button alert dialog built from the TITLE and BODY intent extras over a title-less
 * activity, and closes the activity straight away when either extra is missing or empty. onCreate
 * sets the layout, tries it a second time only if ExceptionRecoveryHelper reports a recovery, and
 * then reads the extras. Both opening and finish pass zero to overridePendingTransition, so the
 * screen appears and closes with no transition animation.
 */
package com.ebay.kr.auction.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.Nullable;

import com.ebay.kr.auction.ExceptionRecoveryHelper;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.mage.common.SafeAlertDialogBuilder;

import common.ViewInjector;

public class AlertNoticeActivity extends AuctionBaseActivity {
    public static final String TITLE = "TITLE";
    public static final String BODY = "BODY";

    /**
     * These defaults are overwritten by getStringExtra whenever an intent exists, and that call
     * can return null; TextUtils.isEmpty treats null and "" alike, so both lead to finish.
     */
    private String mTitle = "";
    private String mBody = "";

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait request is only made below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            setContentView(R.layout.alert_notice_activity);
        } catch (Exception ex) {
            // If recovery fails, the activity finishes and returns, so view injection never runs
            // against a layout that was not set.
            if (ExceptionRecoveryHelper.recover(this, ex)) {
                setContentView(R.layout.alert_notice_activity);
            } else {
                finish();
                return;
            }
        }

        ViewInjector.injectViews(this, this);
        ViewInjector.injectListeners(this);

        overridePendingTransition(0, 0);

        Intent intent = getIntent();
        if (intent != null) {
            mTitle = intent.getStringExtra(TITLE);
            mBody = intent.getStringExtra(BODY);
        }

        // This check and the next one are exact opposites, so each launch either shows the dialog
        // or finishes. For example, title "A" with no body shows nothing and finishes.
        if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(mBody)) {
            (new SafeAlertDialogBuilder(this))
                    .setTitle(mTitle)
                    .setMessage(mBody)
                    .setPositiveButton(2131820586, new DialogButtonListener(this, 9))
                    .show();
        }
        if (TextUtils.isEmpty(mTitle) || TextUtils.isEmpty(mBody)) {
            finish();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Calling overridePendingTransition right after finish removes the exit animation.
        overridePendingTransition(0, 0);
    }
}
