package o;

import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment;

/**
 * The return / exchange tab scrolled: the side menu's top button follows.
 */
public class ScrollListenerImpl implements ReturnExchangeScrollView.ScrollListener {

    private final ItemReturnExchangeFragment fragment;

    public ScrollListenerImpl(ItemReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(ReturnExchangeScrollView view, int x, int y, int oldX, int oldY) {
        fragment.updateTopButton();
    }
}
