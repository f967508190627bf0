package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the intro image and its ConstraintLayout root. Both are fixed at construction.
 */
public final class IntroImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIntroImage;

    public IntroImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIntroImage) {
        this.rootView = rootView;
        this.ivIntroImage = ivIntroImage;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
