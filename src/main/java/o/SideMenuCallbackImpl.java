package o;

import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment;

/**
 * The side menu of the item page while the return / exchange tab shows: its top button scrolls the
 * tab to the top, a reload loads the tab again.
 */
public class SideMenuCallbackImpl implements AuctionAppSideMenuView.SideMenuListener {

    private final ItemReturnExchangeFragment fragment;

    public SideMenuCallbackImpl(ItemReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResume() {
        fragment.updateTopButton();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReload() {
        fragment.onRefresh();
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
        if (fragment.svReturnExchange != null) {
            fragment.svReturnExchange.smoothScrollTo(0, 0);
        }
    }
}
