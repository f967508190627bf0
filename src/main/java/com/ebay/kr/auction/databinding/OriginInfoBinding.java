package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root ConstraintLayout and its origin-info text view; no data is bound here.
 */
public final class OriginInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvOriginInfo;

    public OriginInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvOriginInfo) {
        this.rootView = rootView;
        this.tvOriginInfo = tvOriginInfo;
    }

    /**
     * Returns the root widened to View, as ViewBinding requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
