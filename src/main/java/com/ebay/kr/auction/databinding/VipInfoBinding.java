/*
 * Base class for the data binding of a VIP info layout holding three LinearLayouts and a shipping
 * info TextView. It declares no bindable variables and only stores the views. The constructor
 * passes 0 observed fields to ViewDataBinding, leaving any binding work to a concrete subclass.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VipInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llVipInfoLinearRight;
    @NonNull
    public final LinearLayout llVipInfoLinearRoot;
    @NonNull
    public final LinearLayout llVipInfoMoreView;
    @NonNull
    public final TextView tvShippingInfoLeft;

    public VipInfoBinding(DataBindingComponent bindingComponent, View view, LinearLayout llVipInfoLinearRight, LinearLayout llVipInfoLinearRoot, LinearLayout llVipInfoMoreView, TextView tvShippingInfoLeft) {
        super((Object) bindingComponent, view, 0);
        this.llVipInfoLinearRight = llVipInfoLinearRight;
        this.llVipInfoLinearRoot = llVipInfoLinearRoot;
        this.llVipInfoMoreView = llVipInfoMoreView;
        this.tvShippingInfoLeft = tvShippingInfoLeft;
    }
}
