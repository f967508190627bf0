/*
 * Holds references to a category list's root ConstraintLayout, a second ConstraintLayout, the
 * category RecyclerView and a top divider view, all supplied by the caller through the
 * constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CategoryListBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout llRootView;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View vHeaderCategoryTopDivider;

    /**
     * Stores the views as passed, without any lookup or null check, so the caller must pass views
     * from the same layout.
     */
    public CategoryListBinding3(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llRootView, @NonNull RecyclerView rvCategory, @NonNull View vHeaderCategoryTopDivider) {
        this.rootView = rootView;
        this.llRootView = llRootView;
        this.rvCategory = rvCategory;
        this.vHeaderCategoryTopDivider = vHeaderCategoryTopDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
