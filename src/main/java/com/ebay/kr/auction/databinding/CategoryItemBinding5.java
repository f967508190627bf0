/*
 * Holds references to a category item's root ConstraintLayout, an inner ConstraintLayout, a name
 * TextView and an underline view. The constructor only stores what it is given, and getRoot
 * returns the root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CategoryItemBinding5 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rlCategoryItemRoot;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final View vCategoryUnderLine;

    /**
     * Nothing is looked up or checked here; the caller supplies all four views.
     */
    public CategoryItemBinding5(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rlCategoryItemRoot, @NonNull TextView tvCategoryName, @NonNull View vCategoryUnderLine) {
        this.rootView = rootView;
        this.rlCategoryItemRoot = rlCategoryItemRoot;
        this.tvCategoryName = tvCategoryName;
        this.vCategoryUnderLine = vCategoryUnderLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
