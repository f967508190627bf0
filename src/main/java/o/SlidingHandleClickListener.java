package o;

import android.view.View;

import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

/**
 * The handle of the buy panel: opens a closed panel, closes an open one.
 */
public class SlidingHandleClickListener implements View.OnClickListener {

    private final ItemActivityV2 activity;

    public SlidingHandleClickListener(ItemActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.slidingMenu.isOpened()) {
            activity.slidingMenu.close();
        } else {
            activity.slidingMenu.open();
        }
    }
}
