package shared;

import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;

/**
 * The dim area beside an open menu: a tap closes the menu.
 */
public class OverlayClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public OverlayClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSlidingMenu().showContent();
    }
}
