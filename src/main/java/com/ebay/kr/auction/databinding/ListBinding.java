/*
 * Abstract data-binding base that exposes one RecyclerView supplied by the subclass. The 0 passed
 * to super means no observable fields are tracked.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    public ListBinding(DataBindingComponent component, View view, RecyclerView rvList) {
        super((Object) component, view, 0);
        this.rvList = rvList;
    }
}
