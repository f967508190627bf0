/*
 * Exposes a LinearLayout root with the checkboxes cbEmail, cbPush and cbSms and the title and
 * summary text views through ViewBinding; getRoot returns the root field and nothing here looks up
 * the views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NotificationSettingBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public CheckBox cbEmail;

    @NonNull
    public CheckBox cbPush;

    @NonNull
    public CheckBox cbSms;

    @NonNull
    public TextView summary;

    @NonNull
    public TextView title;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
