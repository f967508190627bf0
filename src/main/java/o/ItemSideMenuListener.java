package o;

import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

/**
 * The side menu of the old item page while its description shows: the top button scrolls the
 * description up, back leaves the description.
 */
public class ItemSideMenuListener implements AuctionAppSideMenuView.SideMenuListener {

    private final ItemActivityV2 activity;

    public ItemSideMenuListener(ItemActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
        activity.updateScrollTopButton();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReload() {
        if (activity.webView != null) {
            activity.webView.reload();
        }
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onSignOut() {
    }

    @Override
    public void onLoginChanged() {
    }

    @Override
    public void onScrollToTop() {
        if (activity.webView != null) {
            activity.webView.scrollTo(0, 0);
        }
    }

    @Override
    public void onBackClicked() {
        if (activity.isWebShown) {
            activity.slideWebView(false, null);
        }
    }
}
