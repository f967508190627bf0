package o;

import com.ebay.kr.auction.ui.views.fragment.item.feedback.ItemFeedbackFragment;

/**
 * The pull-to-refresh of the feedback tab: loads the feedback again and ends the spinner.
 */
public class RefreshRunnable implements Runnable {

    private final ItemFeedbackFragment fragment;

    public RefreshRunnable(ItemFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.presenter != null) {
            fragment.presenter.reload();
        }
        if (fragment.vipSwipeRefreshLayout != null) {
            fragment.vipSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
