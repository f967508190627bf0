package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a ConstraintLayout root and one TextView. Unlike the other bindings, it offers
 * only getRoot(), typed as View.
 */
public final class MyCouponBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMyCoupon;

    public MyCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMyCoupon) {
        this.rootView = rootView;
        this.tvMyCoupon = tvMyCoupon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
