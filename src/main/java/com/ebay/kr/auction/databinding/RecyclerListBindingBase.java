/*
 * Abstract data-binding base that holds a RecyclerViewCompat list and the SwipeRefreshLayout
 * around it, both set once in the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class RecyclerListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerViewCompat rvList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshWidget;

    public RecyclerListBindingBase(DataBindingComponent _bindingComponent, View _root,
                                   RecyclerViewCompat rvList, SwipeRefreshLayout swipeRefreshWidget) {
        // The 0 tells ViewDataBinding how many observable local fields to track; none are tracked.
        super((Object)_bindingComponent, _root, 0);
        this.rvList = rvList;
        this.swipeRefreshWidget = swipeRefreshWidget;
    }
}
