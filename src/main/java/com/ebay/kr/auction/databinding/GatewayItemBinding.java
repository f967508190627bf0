package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one gateway item: an image, a new-item icon and a name.
 */
public final class GatewayItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivGatewayItemImage;
    @NonNull
    public final ImageView ivNewIcon;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvGatewayItemName;

    public GatewayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGatewayItemImage, @NonNull ImageView ivNewIcon, @NonNull TextView tvGatewayItemName) {
        this.rootView = rootView;
        this.ivGatewayItemImage = ivGatewayItemImage;
        this.ivNewIcon = ivNewIcon;
        this.tvGatewayItemName = tvGatewayItemName;
    }

    /**
     * Returns the same object as getRoot(), typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
