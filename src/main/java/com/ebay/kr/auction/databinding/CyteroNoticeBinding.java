package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only child view is the notice list. getRoot returns the ConstraintLayout around
 * it.
 */
public final class CyteroNoticeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCyteroNotice;

    public CyteroNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCyteroNotice) {
        this.rootView = rootView;
        this.rvCyteroNotice = rvCyteroNotice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
