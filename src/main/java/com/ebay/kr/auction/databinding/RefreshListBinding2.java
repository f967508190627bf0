/*
 * Declares the data-binding class for a refreshable list: a RecyclerViewCompat inside a
 * SwipeRefreshLayout. It has no bindable variables, so the concrete subclass only supplies the
 * mapped views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerViewCompat rvList;
    @NonNull
    public final SwipeRefreshLayout srRefresh;

    public RefreshListBinding2(DataBindingComponent dataBindingComponent, View view, RecyclerViewCompat rvList, SwipeRefreshLayout srRefresh) {
        // The 0 observable local fields means nothing here is watched for changes.
        super((Object) dataBindingComponent, view, 0);
        this.rvList = rvList;
        this.srRefresh = srRefresh;
    }
}
