/*
 * Exposes a SwipeRefreshLayout and a RecyclerView through ViewBinding, with no constructor or
 * lookup of its own.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ListRefreshBinding implements ViewBinding {
    @NonNull
    private SwipeRefreshLayout rootView;

    @NonNull
    public RecyclerView list;

    @NonNull
    public SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    @Override
    public View getRoot() {
        // Falls back to swipeRefreshLayout when rootView is null, so getRoot returns null only if
        // both fields are null.
        return rootView != null ? rootView : swipeRefreshLayout;
    }
}
