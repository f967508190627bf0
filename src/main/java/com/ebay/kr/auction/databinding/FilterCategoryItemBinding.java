package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One category row in the filter list, with a container, a name, a radio image and a line image.
 * The root and clCategoryContainer are separate ConstraintLayout references.
 */
public final class FilterCategoryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCategoryContainer;

    @NonNull
    public final ImageView filterCategoryLine;

    @NonNull
    public final ImageView ivFilterCategoryRadio;

    @NonNull
    public final TextView tvFilterCategoryName;

    /**
     * Arguments follow field order. The two ImageView arguments share a type, so swapping them
     * still compiles.
     */
    public FilterCategoryItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clCategoryContainer,
                                      @NonNull ImageView filterCategoryLine, @NonNull ImageView ivFilterCategoryRadio,
                                      @NonNull TextView tvFilterCategoryName) {
        this.rootView = rootView;
        this.clCategoryContainer = clCategoryContainer;
        this.filterCategoryLine = filterCategoryLine;
        this.ivFilterCategoryRadio = ivFilterCategoryRadio;
        this.tvFilterCategoryName = tvFilterCategoryName;
    }

    /**
     * Typed root accessor that returns the same instance as getRoot.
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
