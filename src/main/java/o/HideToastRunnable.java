package o;

import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment;

/**
 * Fades out the favourite-shop notice of the return / exchange tab.
 */
public class HideToastRunnable implements Runnable {

    private final ItemReturnExchangeFragment fragment;

    public HideToastRunnable(ItemReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() != null) {
            fragment.hideFavoriteToast();
        }
    }
}
