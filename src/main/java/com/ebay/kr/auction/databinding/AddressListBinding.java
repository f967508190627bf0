/*
 * Abstract data binding for an address list layout: it holds a constraint layer, arrow and
 * location icons, a RecyclerView and an address text, plus one bindable UxElement. Updating the
 * views from that element is left to the subclass that implements setAddressInfo.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.search.v3.data.UxElement;

abstract public class AddressListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAddressLayer;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivLocation;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvAddress;
    /**
     * Protected so the subclass that implements setAddressInfo can store and read it. No getter is
     * declared here.
     */
    @Bindable
    protected UxElement mAddressInfo;

    public AddressListBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clAddressLayer, AppCompatImageView ivArrow, AppCompatImageView ivLocation, RecyclerView rvList, AppCompatTextView tvAddress) {
        // The final 0 tells ViewDataBinding that this layout watches no observable fields, so no
        // field change ever needs tracking.
        super((Object) bindingComponent, root, 0);
        this.clAddressLayer = clAddressLayer;
        this.ivArrow = ivArrow;
        this.ivLocation = ivLocation;
        this.rvList = rvList;
        this.tvAddress = tvAddress;
    }

    public abstract void setAddressInfo(@Nullable UxElement addressInfo);

}
