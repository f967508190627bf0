/*
 * Declares the typed view handles for the app frame layout: a header bar, a bottom navigation bar,
 * a content container and a scroll shadow line. Subclasses map these views from the layout and
 * pass them to the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;

public abstract class AppFrameBinding extends ViewDataBinding {

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final View vScrollShadowLine;

    public AppFrameBinding(DataBindingComponent bindingComponent, View root, AuctionAppHeader appHeaderBar, AuctionAppBottomNavigation appNavigationBar, FrameLayout flContent, View vScrollShadowLine) {
        // The zero passed to the superclass means this binding observes no fields for changes.
        super((Object) bindingComponent, root, 0);
        this.appHeaderBar = appHeaderBar;
        this.appNavigationBar = appNavigationBar;
        this.flContent = flContent;
        this.vScrollShadowLine = vScrollShadowLine;
    }
}
