package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.main.view.UiLogRecyclerViewCompat;

/**
 * List screen with pull-to-refresh, a loading bar and an empty state. getRoot returns the
 * RelativeLayout root.
 */
public final class EmptyListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is a nested binding, not a View. Use its getRoot to reach the empty-state view.
     */
    @NonNull
    public final ItemEmptyBinding iEmptyItem;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final UiLogRecyclerViewCompat rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public EmptyListBinding(@NonNull RelativeLayout rootView, @NonNull ItemEmptyBinding iEmptyItem,
                             @NonNull ProgressBar pbLoading, @NonNull UiLogRecyclerViewCompat rvList,
                             @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.iEmptyItem = iEmptyItem;
        this.pbLoading = pbLoading;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
