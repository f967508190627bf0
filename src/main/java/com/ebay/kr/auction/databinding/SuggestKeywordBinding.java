package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a suggested-keyword row with its icon, keyword text and divider. clRoot arrives as a
 * separate argument from rootView.
 */
public final class SuggestKeywordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivSuggestKeywordIcon;

    @NonNull
    public final TextView tvSuggestKeyword;

    public SuggestKeywordBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clRoot,
        @NonNull ImageView ivDivider,
        @NonNull ImageView ivSuggestKeywordIcon,
        @NonNull TextView tvSuggestKeyword
    ) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivDivider = ivDivider;
        this.ivSuggestKeywordIcon = ivSuggestKeywordIcon;
        this.tvSuggestKeyword = tvSuggestKeyword;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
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
