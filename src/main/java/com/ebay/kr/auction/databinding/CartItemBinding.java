/*
 * Binds a cart item row from the cart_item layout. inflate builds the tree and passes it to bind,
 * which fetches the item image, the remove icon and the name, price and price sub-info texts by
 * id. It returns them in one holder of final fields. A missing child stops bind with a
 * NullPointerException that carries the child's resource name, so callers get either every view or
 * none. getRootView and getRoot return the same ConstraintLayout root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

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

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * parent supplies layout params even when the root is not attached; attachToParent true with a
     * null parent fails at addView.
     */
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartItemBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in field order; the first null breaks out with id still set to that
        // lookup's id.
        missingId: {
            id = R.id.ivItemImage;
            ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }
            // ivRemoveItem and tvItemPrice are read from snake_case ids, unlike the other three
            // fields, so a field's name does not decide which view it receives.
            id = R.id.iv_remove_item;
            ImageView ivRemoveItem = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveItem == null) {
                break missingId;
            }
            id = R.id.tvItemName;
            AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }
            id = R.id.tv_item_price;
            AppCompatTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }
            id = R.id.tvPriceSubInfo;
            AppCompatTextView tvPriceSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSubInfo == null) {
                break missingId;
            }
            // rootView itself is cast, not looked up, so it must be the ConstraintLayout at the
            // top of cart_item or the cast throws.
            return new CartItemBinding((ConstraintLayout) rootView, ivItemImage, ivRemoveItem, tvItemName, tvItemPrice, tvPriceSubInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
