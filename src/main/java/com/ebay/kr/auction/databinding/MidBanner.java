/*
 * Plain view binding that pairs a RelativeLayout root with one RecyclerView. Instances are built
 * only through the constructor, since no bind or inflate method is declared here.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MidBanner implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Stores both references as given; callers must supply non-null views that belong to the same
     * tree.
     */
    public MidBanner(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
