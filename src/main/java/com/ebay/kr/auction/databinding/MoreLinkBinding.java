package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a more link, an icon beside a text, inside a ConstraintLayout.
 */
public final class MoreLinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatTextView tvMore;

    public MoreLinkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView tvMore) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.tvMore = tvMore;
    }

    /**
     * Same object as getRoot(), but typed, so callers can use ConstraintLayout methods directly.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
