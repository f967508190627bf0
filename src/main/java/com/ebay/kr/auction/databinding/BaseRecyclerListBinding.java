package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data-binding base exposing one RecyclerView. It passes zero local observable fields to
 * the parent.
 */
public abstract class BaseRecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    public BaseRecyclerListBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvList) {
        super((Object) bindingComponent, root, 0);
        this.rvList = rvList;
    }
}
