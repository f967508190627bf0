package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Filter "more" row with a name, an arrow image and its container.
 */
public final class FilterMoreItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMoreContainer;

    @NonNull
    public final ImageView filterMoreArrow;

    @NonNull
    public final TextView tvFilterMoreName;

    /**
     * Unlike the other constructors, the root comes third here: arrow, name, root, container. Root
     * and container share a type, so swapping them compiles.
     */
    public FilterMoreItemBinding(@NonNull ImageView filterMoreArrow, @NonNull TextView tvFilterMoreName,
                                  @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMoreContainer) {
        this.rootView = rootView;
        this.clMoreContainer = clMoreContainer;
        this.filterMoreArrow = filterMoreArrow;
        this.tvFilterMoreName = tvFilterMoreName;
    }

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
