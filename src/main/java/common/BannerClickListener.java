package common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreBannerCell;
import com.ebay.kr.auction.main.view.home.HomeBannerCell;
import com.ebay.kr.mage.core.tracker.Tracker;

/**
 * A tap on a banner of the old banner pagers: the banner's area code is tracked, an ad sends its
 * click check, and the banner's page opens through the app's router, else in the in-app browser.
 */
public class BannerClickListener implements View.OnClickListener {
    private final HomeBannerCell.BannerPagerAdapter homeAdapter;
    private final DepartmentStoreBannerCell.BannerPagerAdapter departmentStoreAdapter;
    private final int index;

    public BannerClickListener(HomeBannerCell.BannerPagerAdapter adapter, int index) {
        this.homeAdapter = adapter;
        this.departmentStoreAdapter = null;
        this.index = index;
    }

    public BannerClickListener(DepartmentStoreBannerCell.BannerPagerAdapter adapter, int index) {
        this.homeAdapter = null;
        this.departmentStoreAdapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        MobileMainBanner banner = null;
        if (homeAdapter != null) {
            banner = homeAdapter.getBannerAt(index);
        } else if (departmentStoreAdapter != null && departmentStoreAdapter.banners != null && departmentStoreAdapter.banners.size() > index) {
            banner = departmentStoreAdapter.banners.get(index);
        }
        if (banner == null) {
            return;
        }
        Context context = v.getContext();
        if (banner.AreaCode != null && !TextUtils.isEmpty(banner.AreaCode.AreaCode) && context instanceof AuctionBaseActivity) {
            TrackingManager.getInstance().track(((AuctionBaseActivity) context).getPageName(), "click",
                    banner.AreaCode.AreaCode, banner.AreaCode.Atype, banner.AreaCode.Avalue);
        }
        if (banner.IsAd && !TextUtils.isEmpty(banner.ClickCheckTrackingUrl)) {
            Tracker.Companion.getInstance().trackAts(banner.getClickCheckTrackingUrlWithImpressionId());
        }
        if (TextUtils.isEmpty(banner.EventURL)) {
            return;
        }
        if (UrlActionResolver.resolve(context, banner.EventURL) == UrlActionResolver.ActionResult.not) {
            WebBrowserActivity.Companion.open(context, banner.EventURL);
        }
    }
}
