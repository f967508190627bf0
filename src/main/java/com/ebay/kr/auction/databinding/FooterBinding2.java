package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.FooterView;

/**
 * auctionFooter and rootView share the FooterView type; getRoot returns rootView.
 */
public final class FooterBinding2 implements ViewBinding {
    @NonNull
    public FooterView auctionFooter;
    @NonNull
    private FooterView rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
