/*
 * Declares the binding for a small row made of a dot image and a text, with one bindable string,
 * the detail text. The static inflate builds the row from its layout with the default binding
 * component, and DeliveryInfoDotBindingImpl in this package adds the setter and the logic that
 * moves the string into the text view.
 */
package com.ebay.kr.mage.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.mage.ui.R;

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

    public abstract void setDeliveryInfoDetail(@Nullable String deliveryInfoDetail);

    @NonNull
    public static DeliveryInfoDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the returned root view to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_vip_item_delivery_statistics_delivery_popover_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getDeliveryInfoDetail() {
        return mDeliveryInfoDetail;
    }
}
