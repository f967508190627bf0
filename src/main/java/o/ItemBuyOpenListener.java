package o;

import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

/**
 * The buy view asks for the buy panel: it is shown and opened.
 */
public class ItemBuyOpenListener implements BuyOptionView.OnBuyOpenListener {

    private final ItemActivityV2 activity;

    public ItemBuyOpenListener(ItemActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onBuyOpen() {
        activity.showSlidingMenu();
        activity.slidingMenu.open();
    }
}
