/*
 * Declares the view fields and the bindable data slot for an info row; a concrete subclass
 * supplies setData and the binding logic, and this constructor only hands the views in.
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

import app.vip.InstantDiscountItem;

public abstract class InfoItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBullet;
    @NonNull
    public final AppCompatImageView ivInfo;
    @Bindable
    protected InstantDiscountItem mData;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvDetail;
    @NonNull
    public final AppCompatTextView tvTitle;

    public abstract void setData(@Nullable InstantDiscountItem instantDiscountItem);

    public InfoItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView ivBullet, AppCompatImageView ivInfo, AppCompatTextView tvDescription, AppCompatTextView tvDetail, AppCompatTextView tvTitle) {
        // Passes 0 as the count of locally observed fields, so this binding registers no
        // observable fields of its own.
        super((Object) dataBindingComponent, view, 0);
        this.ivBullet = ivBullet;
        this.ivInfo = ivInfo;
        this.tvDescription = tvDescription;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }
}
