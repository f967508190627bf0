package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one cart row. All five child views and the root are required and set once.
 */
public final class CartItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemImage;

    @NonNull
    public final ImageView ivRemoveItem;

    @NonNull
    public final AppCompatTextView tvItemName;

    @NonNull
    public final AppCompatTextView tvItemPrice;

    @NonNull
    public final AppCompatTextView tvPriceSubInfo;

    /**
     * The three AppCompatTextView arguments share a type, so an order mix-up compiles but shows
     * price text in the wrong view.
     */
    public CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemImage,
            @NonNull ImageView ivRemoveItem, @NonNull AppCompatTextView tvItemName,
            @NonNull AppCompatTextView tvItemPrice, @NonNull AppCompatTextView tvPriceSubInfo) {
        this.rootView = rootView;
        this.ivItemImage = ivItemImage;
        this.ivRemoveItem = ivRemoveItem;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvPriceSubInfo = tvPriceSubInfo;
    }

    /**
     * Returns the root already typed as ConstraintLayout. getRoot returns the same object as View.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
