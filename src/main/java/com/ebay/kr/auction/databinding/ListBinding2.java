/*
 * Abstract data-binding base that holds one RecyclerView, rvList, passed in by the subclass
 * constructor; it registers zero observable fields with ViewDataBinding.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    public ListBinding2(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super((Object) dataBindingComponent, view, 0);
        this.rvList = recyclerView;
    }
}
