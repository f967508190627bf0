package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the search filter: a keyword EditText and an apply button under a
 * ConstraintLayout root.
 */
public final class SearchFilterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etFilterKeyword;

    @NonNull
    public final ImageButton ibFilterApply;

    public SearchFilterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFilterKeyword, @NonNull ImageButton ibFilterApply) {
        this.rootView = rootView;
        this.etFilterKeyword = etFilterKeyword;
        this.ibFilterApply = ibFilterApply;
    }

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
