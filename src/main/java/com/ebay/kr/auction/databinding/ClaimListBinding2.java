/*
 * Declares a claim list row with a RecyclerView and a title. It carries one NumberListData
 * variable that a subclass sets through setData and that getData reads back.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.content.model.NumberListData;

public abstract class ClaimListBinding2 extends ViewDataBinding {

    @Bindable
    protected NumberListData mData;

    @NonNull
    public final RecyclerView rvClaim;

    @NonNull
    public final TextView tvTitle;

    public ClaimListBinding2(DataBindingComponent bindingComponent, View root, RecyclerView rvClaim, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.rvClaim = rvClaim;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations are expected to store the value in mData, since getData returns that field
     * directly and may return null.
     */
    public abstract void setData(@Nullable NumberListData numberListData);

    @Nullable
    public NumberListData getData() {
        return mData;
    }
}
