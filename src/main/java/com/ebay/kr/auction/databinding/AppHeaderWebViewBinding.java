/*
 * Holds direct references to a layout's header bar, root ConstraintLayout and web view, so callers
 * reach them without lookups. A concrete subclass builds it and passes the three views here.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.mage.ui.widget.WebViewEx;

public abstract class AppHeaderWebViewBinding extends ViewDataBinding {

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final WebViewEx webview;

    public AppHeaderWebViewBinding(DataBindingComponent _bindingComponent, View _root, AuctionAppHeader appHeaderBar, ConstraintLayout clRoot, WebViewEx webviewEx) {
        // Zero is the local field count, so the base class tracks no observable fields for change
        // callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.appHeaderBar = appHeaderBar;
        this.clRoot = clRoot;
        this.webview = webviewEx;
    }
}
