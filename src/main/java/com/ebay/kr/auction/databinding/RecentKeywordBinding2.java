package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one recent-keyword row: the keyword text and its delete button, both required.
 */
public final class RecentKeywordBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibRecentKeywordDelete;

    @NonNull
    public final TextView tvRecentKeyword;

    public RecentKeywordBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton ibRecentKeywordDelete, @NonNull TextView tvRecentKeyword) {
        this.rootView = rootView;
        this.ibRecentKeywordDelete = ibRecentKeywordDelete;
        this.tvRecentKeyword = tvRecentKeyword;
    }

    /**
     * The same object as getRoot(), but typed as ConstraintLayout so callers avoid a cast.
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
