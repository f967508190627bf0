package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Search page banner with a RelativeLayout root holding one image view.
 */
public final class SearchPageBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSearchPageBanner;

    public SearchPageBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearchPageBanner) {
        this.rootView = rootView;
        this.ivSearchPageBanner = ivSearchPageBanner;
    }

    /**
     * Same object as getRoot, but typed as RelativeLayout so callers can skip a cast.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
