package com.ebay.kr.auction.view;

import android.view.View;

/**
 * A tour banner's tap: its link through the router, else in the browser under the banner's name.
 */
public class BannerItemClickListener implements View.OnClickListener {
    private final TourBannerView.BannerPagerAdapter adapter;
    private final String url;
    private final int kind;
    private final String title;

    public BannerItemClickListener(TourBannerView.BannerPagerAdapter adapter, String url, int kind, String title) {
        this.adapter = adapter;
        this.url = url;
        this.kind = kind;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        TourBannerView.BannerPagerAdapter.openBannerLink(adapter, url, title);
    }
}
