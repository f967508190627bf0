package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a single view, tvRecentKeywordDeleteAllButton, under a ConstraintLayout root.
 */
public final class RecentKeywordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRecentKeywordDeleteAllButton;

    public RecentKeywordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvRecentKeywordDeleteAllButton) {
        this.rootView = rootView;
        this.tvRecentKeywordDeleteAllButton = tvRecentKeywordDeleteAllButton;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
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
