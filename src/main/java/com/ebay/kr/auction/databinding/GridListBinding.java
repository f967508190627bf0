/*
 * Abstract data-binding base that holds one RecyclerView, rvGridList, passed in by the subclass;
 * the zero given to ViewDataBinding registers no observable fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGridList;

    public GridListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super((Object) dataBindingComponent, view, 0);
        this.rvGridList = recyclerView;
    }
}
