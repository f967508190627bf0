package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views for the no-result state: main and sub messages, the searched keyword, and a suggestion
 * button with its container.
 */
public final class NoResultBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSuggestSearchButton;

    @NonNull
    public final TextView tvNoResult;

    @NonNull
    public final TextView tvNoResultKeyword;

    @NonNull
    public final TextView tvNoResultSub;

    @NonNull
    public final TextView tvSuggestSearchButton;

    public NoResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSuggestSearchButton,
                            @NonNull TextView tvNoResult, @NonNull TextView tvNoResultKeyword,
                            @NonNull TextView tvNoResultSub, @NonNull TextView tvSuggestSearchButton) {
        this.rootView = rootView;
        this.clSuggestSearchButton = clSuggestSearchButton;
        this.tvNoResult = tvNoResult;
        this.tvNoResultKeyword = tvNoResultKeyword;
        this.tvNoResultSub = tvNoResultSub;
        this.tvSuggestSearchButton = tvSuggestSearchButton;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so constraint-specific calls
     * need no cast.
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
