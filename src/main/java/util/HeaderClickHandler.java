package util;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.ebay.kr.auction.sydaRenAuctionActivity;

import shared.HeaderView;

/**
 * The title bar of the delivery tracking page and of the v1 search result list: back acts as the
 * back key, home goes to the main screen, the others close the page.
 */
public class HeaderClickHandler implements HeaderView.HeaderClickCallback {

    private final Activity activity;

    public HeaderClickHandler(Activity activity) {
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
            activity.finish();
        }
    }
}
