/*
 * View binding for a layout whose ConstraintLayout root holds a logging recycler list and a
 * swipe-to-refresh widget. bind finds both children by id and wraps them, throwing on the first
 * one that is missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.main.view.UiLogRecyclerViewCompat;

public final class RefreshListBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UiLogRecyclerViewCompat rvList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshWidget;

    public RefreshListBinding3(@NonNull ConstraintLayout rootView, @NonNull UiLogRecyclerViewCompat rvList, @NonNull SwipeRefreshLayout swipeRefreshWidget) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.swipeRefreshWidget = swipeRefreshWidget;
    }

    @NonNull
    public static RefreshListBinding3 bind(@NonNull View view) {
        // i is set to each id just before its lookup, so the exception below names the view that
        // failed. For example, if rvList is found but swipeRefreshWidget is not, i is
        // R.id.swipeRefreshWidget.
        int i = R.id.rvList;
        UiLogRecyclerViewCompat uiLogRecyclerViewCompat = (UiLogRecyclerViewCompat) ViewBindings.findChildViewById(view, R.id.rvList);
        if (uiLogRecyclerViewCompat != null) {
            i = R.id.swipeRefreshWidget;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshWidget);
            if (swipeRefreshLayout != null) {
                // The root must itself be a ConstraintLayout, or this cast throws.
                return new RefreshListBinding3((ConstraintLayout) view, uiLogRecyclerViewCompat, swipeRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Typed accessor next to getRoot, which returns the same object as a plain View.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
