package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a header row: an icon, a "show more" text and two ConstraintLayouts held as
 * separate fields
 */
public final class HeaderTitleMoreBinding implements ViewBinding {

    @NonNull
    public final ImageView ivHeaderTitle;

    @NonNull
    public final ConstraintLayout llRootView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvShowMore;

    /**
     * The root is the third argument and llRootView the fourth, so swapping them leaves getRoot
     * returning the inner layout
     */
    public HeaderTitleMoreBinding(@NonNull ImageView imageView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.ivHeaderTitle = imageView;
        this.llRootView = constraintLayout2;
        this.tvShowMore = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }
}
