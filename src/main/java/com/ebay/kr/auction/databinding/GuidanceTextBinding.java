package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Layout holding a single guidance TextView.
 */
public final class GuidanceTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvGuidanceText;

    public GuidanceTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGuidanceText) {
        this.rootView = rootView;
        this.tvGuidanceText = tvGuidanceText;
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
