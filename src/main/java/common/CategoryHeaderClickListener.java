package common;

import android.content.Intent;
import android.view.KeyEvent;

import com.ebay.kr.auction.search.CategoryListActivity;
import com.ebay.kr.auction.sydaRenAuctionActivity;

import shared.HeaderView;

/**
 * The category list's title bar: back acts as the back key, home goes to the main screen, the
 * others open the menu.
 */
public class CategoryHeaderClickListener implements HeaderView.HeaderClickCallback {

    private final CategoryListActivity activity;

    public CategoryHeaderClickListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderButtonClick(int index) {
        if (index == 0) {
            activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (index == 1) {
            Intent intent = new Intent(activity, sydaRenAuctionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else {
            activity.getSlidingMenu().showMenu();
        }
    }
}
