package shared;

import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;

/**
 * The menu's close button.
 */
public class CloseMenuClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public CloseMenuClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSlidingMenu().showContent();
    }
}
