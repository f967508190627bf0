package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the two image views of a promotion item. The root ConstraintLayout is private and is
 * reached only through getRoot.
 */
public final class ItemPromotionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItem;

    @NonNull
    public final AppCompatImageView ivPromotion;

    public ItemPromotionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivItem, @NonNull AppCompatImageView ivPromotion) {
        this.rootView = rootView;
        this.ivItem = ivItem;
        this.ivPromotion = ivPromotion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
