package o;

import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.ui.views.fragment.item.feedback.ItemFeedbackFragment;

/**
 * The side menu of the item page while the feedback tab shows: its top button scrolls the list to
 * the top, a reload loads the feedback again.
 */
public class FeedbackSideMenuCallback implements AuctionAppSideMenuView.SideMenuListener {

    private final ItemFeedbackFragment fragment;

    public FeedbackSideMenuCallback(ItemFeedbackFragment fragment) {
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
        if (fragment.rvFeedbackList != null) {
            fragment.rvFeedbackList.scrollToPosition(0);
        }
    }
}
