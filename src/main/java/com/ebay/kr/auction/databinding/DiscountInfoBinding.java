package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a LinearLayout root with an inner llDiscountCover and three TextViews. Every
 * reference is final and non-null, set once in the constructor.
 */
public final class DiscountInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llDiscountCover;
    @NonNull
    public final TextView tvDiscountPer;
    @NonNull
    public final TextView tvDiscountRate;
    @NonNull
    public final TextView tvFreeShipping;

    public DiscountInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llDiscountCover,
            @NonNull TextView tvDiscountPer,
            @NonNull TextView tvDiscountRate,
            @NonNull TextView tvFreeShipping
    ) {
        this.rootView = rootView;
        this.llDiscountCover = llDiscountCover;
        this.tvDiscountPer = tvDiscountPer;
        this.tvDiscountRate = tvDiscountRate;
        this.tvFreeShipping = tvFreeShipping;
    }

    /**
     * Same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
