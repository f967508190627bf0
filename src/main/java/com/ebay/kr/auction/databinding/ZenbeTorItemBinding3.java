/*
 * Abstract data binding base for a cell made of a ConstraintLayout, an AppCompatImageView and an
 * AppCompatTextView. It carries two bindable variables: a CompanyCellData item and a
 * BroadcastScheduleViewHolder2. Subclasses implement both setters, and the getters return whatever
 * those setters stored.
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

import com.ebay.kr.auction.zenbetor.ui.viewholders.BroadcastScheduleViewHolder2;

import app.display.viewdata.ViewData;

public abstract class ZenbeTorItemBinding3 extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final AppCompatImageView tvIcon;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * Protected so that subclass setters can write the field directly; getData reads it back as
     * stored.
     */
    @Bindable
    protected ViewData.CompanyViewData.CompanyCellData mData;
    @Bindable
    protected BroadcastScheduleViewHolder2 mHolder;

    public ZenbeTorItemBinding3(DataBindingComponent bindingComponent, View root, ConstraintLayout clItem
            , AppCompatImageView tvIcon
            , AppCompatTextView tvName
        ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super((Object) bindingComponent, root, 0);
        this.clItem = clItem;
        this.tvIcon = tvIcon;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable ViewData.CompanyViewData.CompanyCellData Data);

    public abstract void setHolder(@Nullable BroadcastScheduleViewHolder2 Holder);

    @Nullable
    public ViewData.CompanyViewData.CompanyCellData getData() {
        return mData;
    }

    @Nullable
    public BroadcastScheduleViewHolder2 getHolder() {
        return mHolder;
    }
}
