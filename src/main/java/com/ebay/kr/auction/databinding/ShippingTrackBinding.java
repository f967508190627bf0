package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;

/**
 * Shipping tracking screen: header, bottom navigation, a WebView with its progress bar, and a
 * scroll shadow line.
 */
public final class ShippingTrackBinding implements ViewBinding {

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;

    /**
     * Passed in separately from rootView. getRoot returns rootView, never this field.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar shippingTrackPb;

    @NonNull
    public final WebView shippingTrackWv;

    @NonNull
    public final View vScrollShadowLine;

    public ShippingTrackBinding(@NonNull RelativeLayout rootView, @NonNull AuctionAppHeader appHeaderBar,
                                 @NonNull AuctionAppBottomNavigation appNavigationBar, @NonNull RelativeLayout root,
                                 @NonNull ProgressBar shippingTrackPb, @NonNull WebView shippingTrackWv,
                                 @NonNull View vScrollShadowLine) {
        this.rootView = rootView;
        this.appHeaderBar = appHeaderBar;
        this.appNavigationBar = appNavigationBar;
        this.root = root;
        this.shippingTrackPb = shippingTrackPb;
        this.shippingTrackWv = shippingTrackWv;
        this.vScrollShadowLine = vScrollShadowLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
