/*
 * Holds a ConstraintLayout root and three AppCompatTextViews passed in through the constructor.
 * There is no bind or inflate here, so the caller must supply views it has already found.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are not final, so they can be replaced after creation.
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

    public WithdrawInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWithdraws) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvWithdraws = tvWithdraws;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
