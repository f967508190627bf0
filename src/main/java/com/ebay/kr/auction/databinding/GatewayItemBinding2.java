/*
 * Pairs a gateway item's RelativeLayout root with its single ImageView, both passed in through the
 * constructor. getRoot and getRootView return the same root; getRootView keeps the RelativeLayout
 * type, so callers need no cast.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GatewayItemBinding2 implements ViewBinding {

    @NonNull
    public final ImageView ivGatewayItem;

    @NonNull
    private final RelativeLayout rootView;

    public GatewayItemBinding2(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.ivGatewayItem = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final RelativeLayout getRootView() {
        return this.rootView;
    }
}
