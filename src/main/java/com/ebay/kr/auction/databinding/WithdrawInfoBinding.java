package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are neither final nor set in this class, so they can be assigned or replaced after
 * creation.
 */
public final class WithdrawInfoBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatTextView tvDescription;

    @NonNull
    public AppCompatTextView tvTitle;

    @NonNull
    public AppCompatTextView tvWithdraws;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
