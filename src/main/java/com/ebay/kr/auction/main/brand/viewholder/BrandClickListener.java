/*
 * Click listener for a brand banner page. It holds the banner item with its code and name and
 * forwards them unchanged to the owning adapter's handleBannerClick, ignoring the clicked view, so
 * all click handling stays in the adapter.
 */
package com.ebay.kr.auction.main.brand.viewholder;

import app.cytero.model.MobileMainBanner;

import android.view.View;

public final class BrandClickListener implements View.OnClickListener {
    public final String code;
    public final MobileMainBanner item;
    public final String name;
    public final BrandBannerViewHolder.BannerPagerAdapter source;

    public BrandClickListener(BrandBannerViewHolder.BannerPagerAdapter bannerPagerAdapter, MobileMainBanner mobileMainBanner, String code, String name) {
        this.source = bannerPagerAdapter;
        this.item = mobileMainBanner;
        this.code = code;
        this.name = name;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.source.handleBannerClick(this.item, this.code, this.name);
    }
}
