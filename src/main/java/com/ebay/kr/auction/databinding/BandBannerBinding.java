/*
 * Abstract data-binding holder for a banner layout. A subclass passes in the banner view and the
 * RelativeLayout around it, and both stay reachable as public final fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.AuctionBannerView;

public abstract class BandBannerBinding extends ViewDataBinding {

    @NonNull
    public final AuctionBannerView ivBandBanner;

    @NonNull
    public final RelativeLayout rlBandBanner;

    public BandBannerBinding(DataBindingComponent dataBindingComponent, View view, AuctionBannerView auctionBannerView, RelativeLayout relativeLayout) {
        // The 0 tells ViewDataBinding that it has no observable local fields to watch, since this
        // class declares no bindable variables.
        super((Object) dataBindingComponent, view, 0);
        this.ivBandBanner = auctionBannerView;
        this.rlBandBanner = relativeLayout;
    }
}
