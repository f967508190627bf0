package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionBannerView;

/**
 * View binding with a ConstraintLayout root that holds one banner view.
 */
public final class BandBannerItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AuctionBannerView ivBandBanner;

    public BandBannerItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AuctionBannerView auctionBannerView) {
        this.rootView = constraintLayout;
        this.ivBandBanner = auctionBannerView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
