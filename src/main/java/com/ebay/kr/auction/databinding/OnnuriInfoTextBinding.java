package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root ConstraintLayout with one text view; getRoot returns the layout passed in.
 */
public final class OnnuriInfoTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvOnnuriInfo;

    public OnnuriInfoTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.tvOnnuriInfo = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
