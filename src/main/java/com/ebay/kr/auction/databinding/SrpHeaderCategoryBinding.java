package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * View binding with a ConstraintLayout root around a single category list.
 */
public final class SrpHeaderCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerViewCompat rvSrpHeaderCategoryList;

    public SrpHeaderCategoryBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerViewCompat rvSrpHeaderCategoryList) {
        this.rootView = rootView;
        this.rvSrpHeaderCategoryList = rvSrpHeaderCategoryList;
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
