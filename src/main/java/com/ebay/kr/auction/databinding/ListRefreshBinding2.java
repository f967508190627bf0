/*
 * Holds references to a list and the swipe-to-refresh container for a data-bound layout; the
 * concrete subclass supplies the views and any binding logic.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ListRefreshBinding2(DataBindingComponent bindingComponent, View root, RecyclerView rvList, SwipeRefreshLayout swipeRefreshLayout) {
        // Registers no locally observed fields for this layout.
        super((Object) bindingComponent, root, 0);
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
