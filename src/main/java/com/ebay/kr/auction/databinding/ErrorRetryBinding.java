package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ErrorRetryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clErrorRetryButton;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvErrorText1;
    @NonNull
    public final TextView tvErrorText2;

    /**
     * The root and clErrorRetryButton are both ConstraintLayouts, and the two text views share a
     * type, so the compiler does not catch a wrong argument order.
     */
    public ErrorRetryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clErrorRetryButton, @NonNull TextView tvErrorText1, @NonNull TextView tvErrorText2) {
        this.rootView = rootView;
        this.clErrorRetryButton = clErrorRetryButton;
        this.tvErrorText1 = tvErrorText1;
        this.tvErrorText2 = tvErrorText2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }
}
