package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VipUpdateRequestBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout clVipUpdateRequestRoot;

    @NonNull
    private ConstraintLayout rootView;

    /**
     * Returns the private rootView, not clVipUpdateRequestRoot.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
