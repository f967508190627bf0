package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one ad card. clCardContainer is a separate view from the ConstraintLayout
 * root.
 */
public final class AdCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clCardContainer;
    @NonNull
    public final LinearLayout llAdLastDivider;
    @NonNull
    public final TextView tvAdDesc;
    @NonNull
    public final TextView tvAdLink;
    @NonNull
    public final TextView tvAdRank;
    @NonNull
    public final TextView tvAdTitle;
    @NonNull
    public final View vAdDivider;

    /**
     * Stores references only. It does no lookup or null check, so callers must pass views from
     * rootView.
     */
    public AdCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCardContainer, @NonNull LinearLayout llAdLastDivider, @NonNull TextView tvAdDesc, @NonNull TextView tvAdLink, @NonNull TextView tvAdRank, @NonNull TextView tvAdTitle, @NonNull View vAdDivider) {
        this.rootView = rootView;
        this.clCardContainer = clCardContainer;
        this.llAdLastDivider = llAdLastDivider;
        this.tvAdDesc = tvAdDesc;
        this.tvAdLink = tvAdLink;
        this.tvAdRank = tvAdRank;
        this.tvAdTitle = tvAdTitle;
        this.vAdDivider = vAdDivider;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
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
