package o;

import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

import shared.LoginRequiredDialog;

/**
 * The member leaves the old item page to sign in: its buy panel is closed first.
 */
public class ItemLoginListener implements LoginRequiredDialog.Listener {

    private final ItemActivityV2 activity;

    public ItemLoginListener(ItemActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin() {
        if (activity.slidingMenu != null && activity.slidingMenu.isOpened()) {
            activity.slidingMenu.close();
        }
    }
}
