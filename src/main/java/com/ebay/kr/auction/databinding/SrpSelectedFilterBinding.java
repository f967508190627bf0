package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the selected filter RecyclerView and a divider ImageView under one ConstraintLayout root.
 */
public final class SrpSelectedFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSrpHeaderHistoryDivider;

    @NonNull
    public final RecyclerView rvSrpSelectedFilter;

    public SrpSelectedFilterBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivSrpHeaderHistoryDivider,
                                     @NonNull RecyclerView rvSrpSelectedFilter) {
        this.rootView = rootView;
        this.ivSrpHeaderHistoryDivider = ivSrpHeaderHistoryDivider;
        this.rvSrpSelectedFilter = rvSrpSelectedFilter;
    }

    /**
     * Typed root accessor that returns the same instance as getRoot, without the upcast to View.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
