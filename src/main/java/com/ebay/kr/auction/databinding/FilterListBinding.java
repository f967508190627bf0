package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Views of a filter group: a FlexboxLayout holding the filter entries, a description text, a card
 * image and a divider image.
 */
public final class FilterListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout fblFilterList;

    @NonNull
    public final ImageView ivCardContainer;

    @NonNull
    public final ImageView ivFilterGroupDivider;

    @NonNull
    public final TextView tvFilterDesc;

    /**
     * Stores the views as given, with no lookup or null check.
     */
    public FilterListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout fblFilterList, @NonNull ImageView ivCardContainer,
            @NonNull ImageView ivFilterGroupDivider, @NonNull TextView tvFilterDesc) {
        this.rootView = rootView;
        this.fblFilterList = fblFilterList;
        this.ivCardContainer = ivCardContainer;
        this.ivFilterGroupDivider = ivFilterGroupDivider;
        this.tvFilterDesc = tvFilterDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }
}
