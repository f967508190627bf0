package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are not final; getRoot returns whatever rootView currently holds.
 */
public final class ItemWrapperBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;
    @NonNull
    public ConstraintLayout llItemWrapper;
    @NonNull
    public AppCompatTextView tvMainTitle;
    @NonNull
    public AppCompatTextView tvSubTitle;
    @NonNull
    public View underbar;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
