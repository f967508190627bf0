/*
 * Holds ready references to a ConstraintLayout root, an ImageView and a TextView, so callers can
 * reach them without looking them up. The constructor only stores the three views it is given, and
 * nothing here inflates a layout or checks ids.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CategoryItemBinding2 implements ViewBinding {
    /**
     * The root view of the generated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCategoryActivate;

    @NonNull
    public final TextView tvCategoryName;

    public CategoryItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCategoryActivate,
                                @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivCategoryActivate = ivCategoryActivate;
        this.tvCategoryName = tvCategoryName;
    }

    /**
     * Returns the root typed as ConstraintLayout, while getRoot returns the same object as a plain
     * View.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
