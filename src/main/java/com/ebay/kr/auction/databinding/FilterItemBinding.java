package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a filter row. The root and clFilterContainer are passed in separately, and
 * nothing here requires them to be different views.
 */
public final class FilterItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clFilterContainer;

    @NonNull
    public final ImageView ivFilterCheckBox;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFilterName;

    public FilterItemBinding(@NonNull ImageView ivFilterCheckBox, @NonNull TextView tvFilterName, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFilterContainer) {
        this.rootView = rootView;
        this.clFilterContainer = clFilterContainer;
        this.ivFilterCheckBox = ivFilterCheckBox;
        this.tvFilterName = tvFilterName;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
