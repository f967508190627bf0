package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding over the order item info layout. Every view is fixed at construction and declared
 * non-null.
 */
public final class OrderItemInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBrandImage;
    @NonNull
    public final ImageView ivDeleteIcon;
    @NonNull
    public final ImageView ivItemImage;
    @NonNull
    public final LinearLayout llBrandName;
    @NonNull
    public final LinearLayout llItemInfo;
    @NonNull
    public final LinearLayout llUseMethodDetail;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBrandName;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvExpireDate;
    @NonNull
    public final TextView tvItemInfoMessage;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvMap;
    @NonNull
    public final TextView tvOrderDate;

    /**
     * Arguments must follow this order. Seven TextViews and three ImageViews share types, so a
     * swap compiles but binds the wrong view.
     */
    public OrderItemInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrandImage, @NonNull ImageView ivDeleteIcon, @NonNull ImageView ivItemImage, @NonNull LinearLayout llBrandName, @NonNull LinearLayout llItemInfo, @NonNull LinearLayout llUseMethodDetail, @NonNull TextView tvBrandName, @NonNull TextView tvDetail, @NonNull TextView tvExpireDate, @NonNull TextView tvItemInfoMessage, @NonNull TextView tvItemName, @NonNull TextView tvMap, @NonNull TextView tvOrderDate) {
        this.rootView = rootView;
        this.ivBrandImage = ivBrandImage;
        this.ivDeleteIcon = ivDeleteIcon;
        this.ivItemImage = ivItemImage;
        this.llBrandName = llBrandName;
        this.llItemInfo = llItemInfo;
        this.llUseMethodDetail = llUseMethodDetail;
        this.tvBrandName = tvBrandName;
        this.tvDetail = tvDetail;
        this.tvExpireDate = tvExpireDate;
        this.tvItemInfoMessage = tvItemInfoMessage;
        this.tvItemName = tvItemName;
        this.tvMap = tvMap;
        this.tvOrderDate = tvOrderDate;
    }

    /**
     * Returns the same object as getRoot() but typed as LinearLayout, so callers need no cast.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
