package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Filter reset binding holding only the reset button image under a ConstraintLayout root.
 */
public final class FilterResetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFilterResetButton;

    public FilterResetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFilterResetButton) {
        this.rootView = rootView;
        this.ivFilterResetButton = ivFilterResetButton;
    }

    /**
     * Returns the root as ConstraintLayout; getRoot returns the same object typed as View.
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
