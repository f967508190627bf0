/*
 * Exposes the views of a ConstraintLayout-rooted panel: the imported Button component btnRefresh,
 * the cbOneClickPay checkbox, an info image, and title, description and error text views. getRoot
 * returns the root field; no constructor or lookup is defined here.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmelix.gds.component.Button;

public final class OneClickPayBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public Button btnRefresh;

    @NonNull
    public CheckBox cbOneClickPay;

    @NonNull
    public AppCompatImageView ivOneClickPayInfo;

    @NonNull
    public AppCompatTextView tvDescription;

    @NonNull
    public AppCompatTextView tvError;

    @NonNull
    public AppCompatTextView tvTitle;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
