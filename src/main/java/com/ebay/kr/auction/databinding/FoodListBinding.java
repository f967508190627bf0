/*
 * Holds a ConstraintLayout root together with a RecyclerView and a SwipeRefreshLayout, all set
 * only through the constructor. There is no bind or inflate method, so the caller must find these
 * views itself and pass them in.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FoodListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFood;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FoodListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFood, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.rvFood = rvFood;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
