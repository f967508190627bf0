/*
 * Abstract data-binding base holding a RecyclerView, two AppCompatTextView titles and a bindable
 * PopularKeywordViewData that concrete subclasses set through setData. It registers zero observed
 * fields with ViewDataBinding.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.display.viewdata.ViewData.PopularKeywordViewData;

public abstract class TwoTitleListBinding extends ViewDataBinding {
    @Bindable
    protected PopularKeywordViewData mData;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    /**
     * The views arrive already resolved from the subclass; the zero tells ViewDataBinding there
     * are no observable fields to track.
     */
    public TwoTitleListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView rvList, AppCompatTextView tvTitle1, AppCompatTextView tvTitle2) {
        super((Object) dataBindingComponent, view, 0);
        this.rvList = rvList;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    public abstract void setData(@Nullable PopularKeywordViewData popularKeywordViewData);

    /**
     * Returns whatever mData holds, which is null until something assigns it.
     */
    @Nullable
    public PopularKeywordViewData getData() {
        return mData;
    }
}
