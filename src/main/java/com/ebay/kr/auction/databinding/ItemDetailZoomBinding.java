package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.ScalableFrameLayout;

/**
 * View binding for the zoomable item detail screen: a list inside a scalable frame, with
 * pull-to-refresh and a guide text.
 */
public final class ItemDetailZoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvItemDetailRecyclerView;
    @NonNull
    public final ScalableFrameLayout scalableFrameLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final AppCompatTextView tvZoomGuideView;

    public ItemDetailZoomBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvItemDetailRecyclerView, @NonNull ScalableFrameLayout scalableFrameLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvZoomGuideView) {
        this.rootView = rootView;
        this.rvItemDetailRecyclerView = rvItemDetailRecyclerView;
        this.scalableFrameLayout = scalableFrameLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvZoomGuideView = tvZoomGuideView;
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
