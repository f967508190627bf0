/*
 * Holds a FooterView as both the root and the auctionFooter field, both set in the constructor.
 * There is no inflate or bind here.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.FooterView;

public final class FooterBinding2 implements ViewBinding {
    @NonNull
    public FooterView auctionFooter;
    /**
     * Not final, so code in the package could reassign what getRoot returns.
     */
    @NonNull
    private FooterView rootView;

    public FooterBinding2(@NonNull FooterView rootView, @NonNull FooterView auctionFooter) {
        this.rootView = rootView;
        this.auctionFooter = auctionFooter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
