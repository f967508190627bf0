/*
 * Binds a benefit menu item layout holding one image view and a bindable
 * BenefitServiceItemViewHolder variable. The static inflate method creates an instance through the
 * data-binding framework with the default component. The setter is abstract, so a subclass
 * controls storage and rebinding, and the getter returns whatever the field holds.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.view.serviceMenuViewHolder.BenefitServiceItemViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class ServiceMenuBenefitItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemImage;

    @Bindable
    protected BenefitServiceItemViewHolder mServiceMenuBenefitItemViewHolder;

    public ServiceMenuBenefitItemBinding(DataBindingComponent component, View view, ImageView imageView) {
        // Zero local fields are registered, so no field-change tracking happens.
        super((Object) component, view, 0);
        this.ivItemImage = imageView;
    }

    public abstract void setServiceMenuBenefitItemViewHolder(@Nullable BenefitServiceItemViewHolder benefitServiceItemViewHolder);

    @NonNull
    public static ServiceMenuBenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.service_menu_benfit_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BenefitServiceItemViewHolder getServiceMenuBenefitItemViewHolder() {
        return mServiceMenuBenefitItemViewHolder;
    }
}
