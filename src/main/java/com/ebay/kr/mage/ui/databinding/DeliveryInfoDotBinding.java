package com.ebay.kr.mage.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a dot image beside a delivery detail string, which is kept in mDeliveryInfoDetail.
 */
public abstract class DeliveryInfoDotBinding extends ViewDataBinding {

    public static final int NO_VALUE = 0;

    @NonNull
    public final AppCompatImageView ivDot;
    @Bindable
    protected String mDeliveryInfoDetail;

    public DeliveryInfoDotBinding(DataBindingComponent component, View root, AppCompatImageView ivDot) {
        super((Object) component, root, 0);
        this.ivDot = ivDot;
    }

    /**
     * Implementations store the value and request a rebind. Null is accepted.
     */
    public abstract void setDeliveryInfoDetail(@Nullable String deliveryInfoDetail);

}
