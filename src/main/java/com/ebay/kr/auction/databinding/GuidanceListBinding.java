package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a ConstraintLayout root that holds the guidance RecyclerView and a description
 * text.
 */
public final class GuidanceListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvGuidanceList;
    @NonNull
    public final TextView tvGuidanceDesc;

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * All three views must be non-null. getRoot and getRootView return the same root.
     */
    public GuidanceListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGuidanceList, @NonNull TextView tvGuidanceDesc) {
        this.rootView = rootView;
        this.rvGuidanceList = rvGuidanceList;
        this.tvGuidanceDesc = tvGuidanceDesc;
    }
}
