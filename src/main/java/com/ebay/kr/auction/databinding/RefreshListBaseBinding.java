package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of a list that pulls to refresh: the root SwipeRefreshLayout and its RecyclerView.
 */
public abstract class RefreshListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshListBaseBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvList, SwipeRefreshLayout swipeRefreshLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
