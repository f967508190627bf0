package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the single promotion banner image and its ConstraintLayout root. Both are set once in the
 * constructor and never change.
 */
public final class PromotionBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPromotionBanner;

    public PromotionBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPromotionBanner) {
        this.rootView = rootView;
        this.ivPromotionBanner = ivPromotionBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
