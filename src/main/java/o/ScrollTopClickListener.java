package o;

import android.view.View;

import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

/**
 * The top button of the item description: scrolls it back to the top.
 */
public class ScrollTopClickListener implements View.OnClickListener {

    private final ItemActivityV2 activity;

    public ScrollTopClickListener(ItemActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView != null) {
            activity.webView.scrollTo(0, 0);
        }
    }
}
