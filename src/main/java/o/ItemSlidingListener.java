package o;

import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

/**
 * The buy panel of the old item page: closing it puts the keyboard of its quantity field away.
 */
public class ItemSlidingListener implements ItemSlidingMenu.OnSlidingListener {

    private final ItemActivityV2 activity;

    public ItemSlidingListener(ItemActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onClosed() {
        if (activity.buyView != null && activity.buyView.quantityEdit != null) {
            activity.hideKeyboard();
        }
    }
}
