package o;

import android.view.animation.Animation;

import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

/**
 * The item description slid in or out: in, it is shown and, for an item given, loads that item's
 * description as a fresh history; out, it is put away.
 */
public class WebSlideAnimationListener implements Animation.AnimationListener {

    private final ItemActivityV2 activity;
    private final boolean direction;
    private final String itemNo;

    public WebSlideAnimationListener(ItemActivityV2 activity, boolean direction, String itemNo) {
        this.activity = activity;
        this.direction = direction;
        this.itemNo = itemNo;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (direction) {
            activity.showWebView();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!direction) {
            activity.resetWebView();
        } else if (itemNo != null && activity.itemDetail != null && activity.itemDetail.ItemPreviewStatus != null) {
            activity.clearHistoryPending = true;
            activity.webView.loadUrl(activity.itemDetail.ItemPreviewStatus.ItemDescriptionViewUrl);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
