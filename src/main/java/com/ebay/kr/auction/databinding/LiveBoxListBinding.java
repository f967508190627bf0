/*
 * Declares the abstract data-binding type for a live-box list section: header and footer
 * LinearLayouts, a RecyclerViewCompat list, and bindable view data and holder variables. The
 * getters return whatever was last stored and may return null. Zero is passed to the base
 * constructor as the count of observed local fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData.LiveBoxViewData;

import com.ebay.kr.auction.zenbetor.ui.viewholders.HSLiveBoxViewHolder;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class LiveBoxListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final LinearLayout llHeader;

    @Bindable
    protected LiveBoxViewData mData;

    @Bindable
    protected HSLiveBoxViewHolder mHolder;

    @NonNull
    public final RecyclerViewCompat rvList;

    public LiveBoxListBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout llFooter, LinearLayout llHeader, RecyclerViewCompat rvList) {
        super(_bindingComponent, _root, 0);
        this.llFooter = llFooter;
        this.llHeader = llHeader;
        this.rvList = rvList;
    }

    /**
     * Both setters accept null and are implemented by the concrete subclass.
     */
    public abstract void setData(@Nullable LiveBoxViewData liveBoxViewData);

    public abstract void setHolder(@Nullable HSLiveBoxViewHolder hSLiveBoxViewHolder);

    @Nullable
    public LiveBoxViewData getData() {
        return mData;
    }

    @Nullable
    public HSLiveBoxViewHolder getHolder() {
        return mHolder;
    }
}
