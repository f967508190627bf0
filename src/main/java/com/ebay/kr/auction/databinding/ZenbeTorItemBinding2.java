/*
 * Abstract data-binding base for a category cell that keeps the item container, icon and name
 * views. It also declares two bindable variables, the cell data and a LinkViewHolder, each with an
 * abstract setter. Filling the views from mData and mHolder is therefore left to a subclass, and
 * this class only stores the view references.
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

import app.display.viewdata.ViewData;

import com.ebay.kr.auction.zenbetor.ui.viewholders.LinkViewHolder;

public abstract class ZenbeTorItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @Bindable
    protected ViewData.CategoryViewData.CategoryCellData mData;
    @Bindable
    protected LinkViewHolder mHolder;
    @NonNull
    public final AppCompatImageView tvIcon;
    @NonNull
    public final AppCompatTextView tvName;

    public abstract void setData(@Nullable ViewData.CategoryViewData.CategoryCellData categoryCellData);

    public abstract void setHolder(@Nullable LinkViewHolder linkViewHolder);

    public ZenbeTorItemBinding2(DataBindingComponent component, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // The 0 is the number of observable fields, so no field changes are tracked.
        super((Object) component, view, 0);
        this.clItem = constraintLayout;
        this.tvIcon = appCompatImageView;
        this.tvName = appCompatTextView;
    }
}
