package core;

import com.ebay.kr.auction.data.PointAdInfoM;
import com.ebay.kr.auction.promotion.DailyBenefitActivity;

/**
 * Runs once the selected ad's page has been opened: the page-click point of that ad is asked for,
 * unless it was paid already.
 */
public class DelayedLandingRunnable implements Runnable {
    private final DailyBenefitActivity activity;
    private final String url;

    public DelayedLandingRunnable(DailyBenefitActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        PointAdInfoM ad = activity.selectedAd;
        if (activity.destroyed || ad == null || ad.IsApplyPageClickPoint) {
            return;
        }
        activity.requestPointAdd(ad.PointAdNo, activity.selectedPosition, url, ad.ContentsName);
    }
}
