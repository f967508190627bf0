package util;

import android.content.Intent;
import android.view.KeyEvent;

import com.ebay.kr.auction.common.WebBrowserDeliveryActivity;
import com.ebay.kr.auction.sydaRenAuctionActivity;

import shared.HeaderView;

/**
 * The delivery tracking page's title bar: back acts as the back key, home goes to the main screen,
 * the others close the page.
 */
public class HeaderClickHandler implements HeaderView.HeaderClickCallback {

    private final WebBrowserDeliveryActivity activity;

    public HeaderClickHandler(WebBrowserDeliveryActivity activity) {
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
