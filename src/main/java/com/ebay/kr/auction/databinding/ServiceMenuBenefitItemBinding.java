package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.view.serviceMenuViewHolder.BenefitServiceItemViewHolder;

/**
 * Data binding base for one benefit item. The concrete subclass implements the setter and the
 * binding logic.
 */
public abstract class ServiceMenuBenefitItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemImage;

    @Bindable
    protected BenefitServiceItemViewHolder mServiceMenuBenefitItemViewHolder;

    public ServiceMenuBenefitItemBinding(DataBindingComponent component, View view, ImageView imageView) {
        // Passes zero local observable fields, so no field-change callbacks are registered for
        // this layout.
        super((Object) component, view, 0);
        this.ivItemImage = imageView;
    }

    public abstract void setServiceMenuBenefitItemViewHolder(@Nullable BenefitServiceItemViewHolder benefitServiceItemViewHolder);
}
