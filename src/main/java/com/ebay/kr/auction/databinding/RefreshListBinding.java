/*
 * Base class for the data binding of a list layout that holds a RecyclerViewCompat and a
 * SwipeRefreshLayout, and only stores the two views. The constructor passes 0 observed fields, so
 * change tracking and binding work fall to a concrete subclass.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerViewCompat rvList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshWidget;

    public RefreshListBinding(DataBindingComponent bindingComponent, View view, RecyclerViewCompat rvList, SwipeRefreshLayout swipeRefreshWidget) {
        super((Object) bindingComponent, view, 0);
        this.rvList = rvList;
        this.swipeRefreshWidget = swipeRefreshWidget;
    }
}
