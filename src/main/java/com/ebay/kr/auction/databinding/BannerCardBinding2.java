/*
 * Holds the views of a banner card as fields, so callers need not look them up again: a
 * ConstraintLayout root, a banner ImageView and a container View, all passed in through the
 * constructor. getRoot meets the ViewBinding contract and returns the root typed as View, while
 * getRootView returns the same object typed as ConstraintLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerCardBinding2 implements ViewBinding {

    @NonNull
    public final ImageView ivBannerImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View vCardContainer;

    public BannerCardBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.ivBannerImage = imageView;
        this.vCardContainer = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }
}
