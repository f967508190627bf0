/*
 * Observer that hands each emitted list to the fragment's adapter, replacing the adapter's items.
 */
package com.ebay.kr.auction.main.fragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class HomeAuctionBestObserver implements Observer {
    public final HomeAuctionBestFragment fragment;

    public HomeAuctionBestObserver(HomeAuctionBestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // The cast is unchecked, so an emission that is not a List throws ClassCastException.
        List<?> it = (List<?>) object;
        HomeAuctionBestFragment.Companion companion = HomeAuctionBestFragment.Companion;
        fragment.getAdapter().setItems((List) it);
    }
}
