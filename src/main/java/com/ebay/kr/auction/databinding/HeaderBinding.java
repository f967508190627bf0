package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the header layout. The root and its three child views are set once in the
 * constructor and never change.
 */
public final class HeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHeaderDivider;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvHeaderDesc;

    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderDivider,
                         @NonNull TextView tvHeader, @NonNull TextView tvHeaderDesc) {
        this.rootView = rootView;
        this.ivHeaderDivider = ivHeaderDivider;
        this.tvHeader = tvHeader;
        this.tvHeaderDesc = tvHeaderDesc;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
