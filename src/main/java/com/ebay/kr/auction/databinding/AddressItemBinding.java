/*
 * Holds the views of an address row and two bindable variables, a ShippingAddress and an
 * AddressViewHolder, for data binding. The constructor passes 0 to ViewDataBinding as the count of
 * observed local fields and stores the five views it is handed. Subclasses must implement setData
 * and setHolder, while the getters only return mData and mHolder as a subclass last stored them,
 * null before any assignment.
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

import app.vip.ShippingPolicy.ShippingAddress;

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.AddressViewHolder;

abstract public class AddressItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icLocation;
    @NonNull
    public final AppCompatImageView icRight;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final AppCompatTextView tvSubText;

    @Bindable
    protected ShippingAddress mData;

    @Bindable
    protected AddressViewHolder mHolder;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root, View divider, AppCompatImageView icLocation, AppCompatImageView icRight, AppCompatTextView tvAddress, AppCompatTextView tvSubText) {
        super((Object) bindingComponent, root, 0);
        this.divider = divider;
        this.icLocation = icLocation;
        this.icRight = icRight;
        this.tvAddress = tvAddress;
        this.tvSubText = tvSubText;
    }

    /**
     * Abstract: the subclass decides how assigning the address triggers a rebind, and getData
     * reads back whatever it stores in mData.
     */
    public abstract void setData(@Nullable ShippingAddress Data);

    public abstract void setHolder(@Nullable AddressViewHolder Holder);

    @Nullable
    public ShippingAddress getData() {
        return mData;
    }

    @Nullable
    public AddressViewHolder getHolder() {
        return mHolder;
    }
}
