package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding over the banner card layout: two nested containers, three images and two text
 * views.
 */
public final class BannerCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clBannerTextContainer;
    @NonNull
    public final ConstraintLayout clCardContainer;
    @NonNull
    public final ImageView ivBannerArrow;
    @NonNull
    public final ImageView ivBannerImage;
    @NonNull
    public final ImageView ivBannerImageDivider;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvBannerDesc;
    @NonNull
    public final TextView tvBannerTitle;

    /**
     * Argument order matters. Several parameters share a type, so a swapped pair compiles but
     * binds the wrong view.
     */
    public BannerCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBannerTextContainer, @NonNull ConstraintLayout clCardContainer, @NonNull ImageView ivBannerArrow, @NonNull ImageView ivBannerImage, @NonNull ImageView ivBannerImageDivider, @NonNull TextView tvBannerDesc, @NonNull TextView tvBannerTitle) {
        this.rootView = rootView;
        this.clBannerTextContainer = clBannerTextContainer;
        this.clCardContainer = clCardContainer;
        this.ivBannerArrow = ivBannerArrow;
        this.ivBannerImage = ivBannerImage;
        this.ivBannerImageDivider = ivBannerImageDivider;
        this.tvBannerDesc = tvBannerDesc;
        this.tvBannerTitle = tvBannerTitle;
    }

    /**
     * Returns the same object as getRoot(), typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
