package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a RelativeLayout root and one banner ImageView. getRootLayout returns the same
 * root as getRoot, typed as RelativeLayout.
 */
public final class HomeMainBannerBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView homemainBannerImageView;

    public HomeMainBannerBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView homemainBannerImageView) {
        this.rootView = rootView;
        this.homemainBannerImageView = homemainBannerImageView;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
