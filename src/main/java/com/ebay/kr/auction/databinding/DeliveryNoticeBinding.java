/*
 * Abstract data-binding base for the item_delivery_notice layout, exposing an
 * ImageDisplayTextView, a divider view and one bindable Boolean. A subclass implements
 * setShowDivider and the binding pass; getShowDivider only reads back the stored value, which may
 * be null.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class DeliveryNoticeBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final ImageDisplayTextView idTvDeliveryNotice;
    @NonNull
    public final View vTagDivider;
    @Bindable
    protected Boolean mShowDivider;

    public DeliveryNoticeBinding(DataBindingComponent dataBindingComponent, View view, ImageDisplayTextView imageDisplayTextView, View view2) {
        super((Object) dataBindingComponent, view, 0);
        this.idTvDeliveryNotice = imageDisplayTextView;
        this.vTagDivider = view2;
    }
    public abstract void setShowDivider(@Nullable Boolean showDivider);

    /**
     * Uses the default binding component and the item_delivery_notice layout id; the cast needs
     * the binding created for that layout to be a DeliveryNoticeBinding subclass.
     */
    public static DeliveryNoticeBinding bind(@NonNull View view) {
        return (DeliveryNoticeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_delivery_notice);
    }

    @Nullable
    public Boolean getShowDivider() {
        return mShowDivider;
    }
}
