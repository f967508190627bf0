package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a progress bar with label and text views, all fixed at construction.
 */
public final class RatingPercentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar pbRatingPercentBar;
    @NonNull
    public final AppCompatTextView tvRatingPercentLabel;
    @NonNull
    public final AppCompatTextView tvRatingPercentText;

    /**
     * Arguments map in order: root, bar, label, then text.
     */
    public RatingPercentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.pbRatingPercentBar = progressBar;
        this.tvRatingPercentLabel = appCompatTextView;
        this.tvRatingPercentText = appCompatTextView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
