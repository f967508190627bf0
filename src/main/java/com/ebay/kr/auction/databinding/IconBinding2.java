/*
 * Abstract data-binding base for a layout with one AppCompatImageView, carrying a
 * PrecautionInfoSectionData in the bindable mData field that subclasses fill through setData.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.model.PrecautionInfoSectionData;

public abstract class IconBinding2 extends ViewDataBinding {

    @Bindable
    protected PrecautionInfoSectionData mData;

    @NonNull
    public final AppCompatImageView ivIcon;

    public IconBinding2(DataBindingComponent component, View view, AppCompatImageView ivIcon) {
        // 0 tells ViewDataBinding that no local observable fields are tracked.
        super((Object) component, view, 0);
        this.ivIcon = ivIcon;
    }

    public abstract void setData(@Nullable PrecautionInfoSectionData precautionInfoSectionData);

    /**
     * Returns the current mData, which stays null until something assigns it.
     */
    @Nullable
    public PrecautionInfoSectionData getData() {
        return mData;
    }
}
