package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the image-and-text row: the icon, its title and the divider under them.
 */
public abstract class InstantBadge extends ViewDataBinding {
    @NonNull
    public final View vDivider;

    @NonNull
    public final ImageView ivDelivery;

    @NonNull
    public final TextView tvDeliveryTitle;

    public InstantBadge(View _root, View vDivider, ImageView ivDelivery, TextView tvDeliveryTitle, DataBindingComponent _bindingComponent) {
        super((Object) _bindingComponent, _root, 0);
        this.vDivider = vDivider;
        this.ivDelivery = ivDelivery;
        this.tvDeliveryTitle = tvDeliveryTitle;
    }
}
