package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two banner image views and their container, reachable by field.
 */
public final class MidBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivMidBannerImage1;

    @NonNull
    public final ImageView ivMidBannerImage2;

    @NonNull
    public final LinearLayoutCompat llMidBannerContainer;

    /**
     * References are kept as passed. rootView and llMidBannerContainer share a type, so swapping
     * them still compiles.
     */
    public MidBannerBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivMidBannerImage1,
            @NonNull ImageView ivMidBannerImage2, @NonNull LinearLayoutCompat llMidBannerContainer) {
        this.rootView = rootView;
        this.ivMidBannerImage1 = ivMidBannerImage1;
        this.ivMidBannerImage2 = ivMidBannerImage2;
        this.llMidBannerContainer = llMidBannerContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
