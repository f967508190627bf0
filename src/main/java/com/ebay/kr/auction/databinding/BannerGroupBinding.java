package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerGroupBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView ivBannerArrow;
    @NonNull
    public final TextView tvGroupDesc;

    /**
     * Here the root comes third, unlike the other bindings. rootView and clContainer are both
     * ConstraintLayout, so swapping them still compiles.
     */
    public BannerGroupBinding(@NonNull ImageView ivBannerArrow, @NonNull TextView tvGroupDesc, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivBannerArrow = ivBannerArrow;
        this.tvGroupDesc = tvGroupDesc;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
