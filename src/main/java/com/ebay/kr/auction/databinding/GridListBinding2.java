package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only exposed child is the RecyclerView; the ConstraintLayout root stays private.
 */
public final class GridListBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvGridList;

    public GridListBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGridList) {
        this.rootView = rootView;
        this.rvGridList = rvGridList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
