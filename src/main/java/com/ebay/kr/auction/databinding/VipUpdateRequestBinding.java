/*
 * Holds the root of a VIP update request layout together with a second ConstraintLayout handle,
 * both passed in directly. It offers no lookup or inflate method, so callers must supply both
 * views themselves.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VipUpdateRequestBinding implements ViewBinding {
    /**
     * This field is public and not final, so it can be reassigned after construction.
     */
    @NonNull
    public ConstraintLayout clVipUpdateRequestRoot;

    @NonNull
    private ConstraintLayout rootView;

    public VipUpdateRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clVipUpdateRequestRoot) {
        this.rootView = rootView;
        this.clVipUpdateRequestRoot = clVipUpdateRequestRoot;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
