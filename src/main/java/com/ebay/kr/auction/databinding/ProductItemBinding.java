/*
 * Abstract data binding for a product row with an icon, price and title texts and a divider, bound
 * to one applied-discount entry from CouponInfo. setData is left to a subclass. getData returns
 * mData, which is null until it is assigned.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip.CouponInfo;

abstract public class ProductItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vDivider;
    /**
     * Protected and bindable, so the implementing subclass can store the entry that getData
     * returns.
     */
    @Bindable
    protected CouponInfo.CouponApplicationDiscountInfo.AppliedDiscount mData;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView ivIcon, AppCompatTextView tvPrice, AppCompatTextView tvTitle, View vDivider) {
        super((Object) bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    public abstract void setData(@Nullable CouponInfo.CouponApplicationDiscountInfo.AppliedDiscount data);

    @Nullable
    public CouponInfo.CouponApplicationDiscountInfo.AppliedDiscount getData() {
        return mData;
    }
}
