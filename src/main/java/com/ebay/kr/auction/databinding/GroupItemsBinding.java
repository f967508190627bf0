package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a group block with a ConstraintLayout root. Every child reference is final and
 * non-null, fixed once in the constructor.
 */
public final class GroupItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGroupImage;

    @NonNull
    public final ProgressBar pbScrollPosition;

    @NonNull
    public final RecyclerView rvGroupItems;

    @NonNull
    public final TextView tvGroupTitle;

    public GroupItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupImage, @NonNull ProgressBar pbScrollPosition, @NonNull RecyclerView rvGroupItems, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.ivGroupImage = ivGroupImage;
        this.pbScrollPosition = pbScrollPosition;
        this.rvGroupItems = rvGroupItems;
        this.tvGroupTitle = tvGroupTitle;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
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
