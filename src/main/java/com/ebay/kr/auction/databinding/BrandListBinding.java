package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.main.view.UiLogRecyclerViewCompat;

/**
 * Holds a brand list inside a swipe-to-refresh container.
 */
public final class BrandListBinding implements ViewBinding {
    @NonNull
    public final UiLogRecyclerViewCompat rvBrand;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshWidget;

    public BrandListBinding(@NonNull RelativeLayout relativeLayout, @NonNull UiLogRecyclerViewCompat uiLogRecyclerViewCompat, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = relativeLayout;
        this.rvBrand = uiLogRecyclerViewCompat;
        this.swipeRefreshWidget = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Same object as getRoot, typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    public final RelativeLayout getRootView() {
        return this.rootView;
    }
}
