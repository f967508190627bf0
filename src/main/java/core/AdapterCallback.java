package core;

import com.ebay.kr.auction.data.PointAdInfoM;
import com.ebay.kr.auction.promotion.DailyBenefitActivity;

import util.AdultCertManager;
import util.DisplayUtils;

/**
 * An ad page tapped: it becomes the selected ad; a member not yet verified goes through the
 * identity verification first (request 120), which opens the ad once it succeeds.
 */
public class AdapterCallback implements DailyBenefitPagerAdapter.Listener {
    private final DailyBenefitActivity activity;

    public AdapterCallback(DailyBenefitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick(int position, PointAdInfoM ad) {
        activity.selectedAd = ad;
        activity.selectedPosition = position;
        if (!AdultCertManager.getInstance(activity).isCertified() && DisplayUtils.needsCertification(activity, false)) {
            DisplayUtils.startCertActivity(activity, 120);
            return;
        }
        activity.openSelectedAd();
    }
}
