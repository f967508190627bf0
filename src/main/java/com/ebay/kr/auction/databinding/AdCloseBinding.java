package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Close icon and description text for an ad, under a ConstraintLayout root.
 */
public final class AdCloseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAdClose;

    @NonNull
    public final AppCompatTextView tvAdDesc;

    public AdCloseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAdClose,
                           @NonNull AppCompatTextView tvAdDesc) {
        this.rootView = rootView;
        this.ivAdClose = ivAdClose;
        this.tvAdDesc = tvAdDesc;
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
