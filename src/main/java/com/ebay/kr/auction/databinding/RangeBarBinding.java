package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the range bar's parts: start and end buttons over a background and a foreground line.
 * Placing the buttons and sizing the foreground line is left to the caller.
 */
public final class RangeBarBinding implements ViewBinding {

    @NonNull
    public final ImageView ivRangebarEndButton;

    @NonNull
    public final ImageView ivRangebarLineBackground;

    @NonNull
    public final ImageView ivRangebarLineForeground;

    @NonNull
    public final ImageView ivRangebarStartButton;

    @NonNull
    private final ConstraintLayout rootView;

    public RangeBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRangebarEndButton, @NonNull ImageView ivRangebarLineBackground, @NonNull ImageView ivRangebarLineForeground, @NonNull ImageView ivRangebarStartButton) {
        this.rootView = rootView;
        this.ivRangebarEndButton = ivRangebarEndButton;
        this.ivRangebarLineBackground = ivRangebarLineBackground;
        this.ivRangebarLineForeground = ivRangebarLineForeground;
        this.ivRangebarStartButton = ivRangebarStartButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
