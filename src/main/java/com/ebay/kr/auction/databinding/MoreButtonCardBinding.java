package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a more button card. The root and clCardContainer are separate references, both
 * ConstraintLayout.
 */
public final class MoreButtonCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clCardContainer;
    @NonNull
    public final ImageView ivMoreButtonArrow;
    @NonNull
    public final TextView tvMoreButton;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameter order differs from field order, with the root third and clCardContainer last. Both
     * are ConstraintLayout, so swapping them compiles without error.
     */
    public MoreButtonCardBinding(@NonNull ImageView ivMoreButtonArrow, @NonNull TextView tvMoreButton, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCardContainer) {
        this.rootView = rootView;
        this.clCardContainer = clCardContainer;
        this.ivMoreButtonArrow = ivMoreButtonArrow;
        this.tvMoreButton = tvMoreButton;
    }

    /**
     * Typed access to the same root returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
