/*
 * Holds direct references to the header bar, bottom navigation bar, list and scroll shadow line of
 * one data-bound layout, so that a concrete subclass can bind data to them without looking views
 * up again. The constructor only stores the views it is handed and leaves all binding logic to the
 * subclass.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;

public abstract class AuctionAppListBinding extends ViewDataBinding {

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final View vScrollShadowLine;

    public AuctionAppListBinding(DataBindingComponent bindingComponent, View root, AuctionAppHeader appHeaderBar, AuctionAppBottomNavigation appNavigationBar, RecyclerView rvList, View vScrollShadowLine) {
        // Passes zero as the count of locally observed fields, so this layout registers no
        // observable field of its own.
        super((Object) bindingComponent, root, 0);
        this.appHeaderBar = appHeaderBar;
        this.appNavigationBar = appNavigationBar;
        this.rvList = rvList;
        this.vScrollShadowLine = vScrollShadowLine;
    }

}
