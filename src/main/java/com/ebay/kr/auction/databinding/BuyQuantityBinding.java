package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a ConstraintLayout root and one AppCompatTextView. It offers only getRoot,
 * typed as View.
 */
public final class BuyQuantityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvBuyQuantityText;

    public BuyQuantityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvBuyQuantityText) {
        this.rootView = rootView;
        this.tvBuyQuantityText = tvBuyQuantityText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
