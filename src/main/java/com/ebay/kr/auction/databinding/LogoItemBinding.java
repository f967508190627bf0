/*
 * Declares the abstract data binding for a single logo image, with two bindable values, a
 * CompanyCellData and a BroadcastScheduleViewHolder, that subclasses set through the abstract
 * setters and these getters read back.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData.CompanyViewData.CompanyCellData;

import com.ebay.kr.auction.zenbetor.ui.viewholders.BroadcastScheduleViewHolder;

public abstract class LogoItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivLogo;

    @Bindable
    protected CompanyCellData mData;

    @Bindable
    protected BroadcastScheduleViewHolder mHolder;

    /**
     * 0 observable local fields; new values arrive only through the two setters.
     */
    public LogoItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView) {
        super((Object) dataBindingComponent, view, 0);
        this.ivLogo = appCompatImageView;
    }

    /**
     * The getters below return whatever was last stored in the matching field, or null before any
     * assignment.
     */
    public abstract void setData(@Nullable CompanyCellData companyCellData);

    public abstract void setHolder(@Nullable BroadcastScheduleViewHolder broadcastScheduleViewHolder);

    @Nullable
    public CompanyCellData getData() {
        return mData;
    }

    @Nullable
    public BroadcastScheduleViewHolder getHolder() {
        return mHolder;
    }
}
