package o;

import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

/**
 * The item description scrolled: the side menu's top button follows.
 */
public class ItemWebScrollListener implements ItemDetailWebView.ScrollListener {

    private final ItemActivityV2 activity;

    public ItemWebScrollListener(ItemActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        activity.updateScrollTopButton();
    }
}
