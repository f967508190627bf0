package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a header row: a text label plus a divider image inside a ConstraintLayout root.
 */
public final class HeaderDividerBinding implements ViewBinding {
    @NonNull
    public final ImageView ivHeaderDivider;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvHeader;

    public HeaderDividerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderDivider, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.ivHeaderDivider = ivHeaderDivider;
        this.tvHeader = tvHeader;
    }

    /**
     * Typed root accessor. It returns the same instance as getRoot.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
