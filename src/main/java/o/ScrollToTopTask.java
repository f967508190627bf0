package o;

import com.ebay.kr.auction.main.activity.allkill.CornerAllKillActivity;

/**
 * The older all-kill corner's go-top: the current page's registered callback takes its list back
 * to the top.
 */
public class ScrollToTopTask implements Runnable {
    private final CornerAllKillActivity activity;

    public ScrollToTopTask(CornerAllKillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CornerAllKillActivity.RefreshCallback callback =
                CornerAllKillActivity.getCallbacks(activity).get(activity.getViewPager().getCurrentItem());
        if (callback != null) {
            callback.onRefresh();
        }
    }
}
