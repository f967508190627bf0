/*
 * Click listener that hands its promotion banner to the header's handleLogoPlay. Type 0 and every
 * other type take that same call.
 */
package com.ebay.kr.auction.common;

import android.view.View;

import com.ebay.kr.auction.data.MobileAppInfo;

public final class BannerClickListener implements View.OnClickListener {

    public final int type;

    public final AuctionAppHeader header;

    public final MobileAppInfo.BigPromotionBanner banner;

    /**
     * The header is used in onClick without a null check.
     */
    public BannerClickListener(AuctionAppHeader header, MobileAppInfo.BigPromotionBanner banner, int type) {
		this.type = type;
		this.header = header;
		this.banner = banner;
    }

    @Override
	public void onClick(View v) {
		switch (type) {
		case 0:
			header.handleLogoPlay(banner);
			break;
		default:
			header.handleLogoPlay(banner);
			break;
        }
    }
}
