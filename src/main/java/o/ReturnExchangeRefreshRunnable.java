package o;

import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment;

/**
 * The pull-to-refresh of the return / exchange tab: loads the tab again and ends the spinner.
 */
public class ReturnExchangeRefreshRunnable implements Runnable {

    private final ItemReturnExchangeFragment fragment;

    public ReturnExchangeRefreshRunnable(ItemReturnExchangeFragment fragment) {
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
