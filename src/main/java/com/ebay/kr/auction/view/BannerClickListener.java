package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.mage.core.tracker.Tracker;

/**
 * Clicks of the banner popup. Type 0: a banner row (owner: the list adapter, data: the banner)
 * sends the ad's click check and opens the banner's page, through the link router or else in the
 * in-app browser. Type 5: the close button of the fixed header (owner: the popup) closes the popup.
 * Type 6: the home band ad banner (owner: the row, data: its banner) goes where the row sends it.
 */
public final class BannerClickListener implements View.OnClickListener {

    private final int type;
    private final Object owner;
    private final Object data;

    public BannerClickListener(int type, Object owner, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                MobileMainBanner banner = (MobileMainBanner) data;
                Context context = v.getContext();
                if (banner.IsAd && !TextUtils.isEmpty(banner.ClickCheckTrackingUrl)) {
                    Tracker.Companion.getInstance().trackAts(banner.getClickCheckTrackingUrlWithImpressionId());
                }
                if (!ExecutorFactory.INSTANCE.create(context, banner.EventURL).execute(context)) {
                    WebBrowserActivity.Companion.open(context, banner.EventURL);
                }
                break;
            }
            case 5:
                ((BannerPopupActivity) owner).closePopup();
                break;
            case 6:
                HomeMainBandAdBannerView.handleBannerClick((HomeMainBandAdBannerView) owner, (MobileMainBanner) data);
                break;
            default:
                break;
        }
    }
}
