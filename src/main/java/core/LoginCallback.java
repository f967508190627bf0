package core;

import com.ebay.kr.auction.promotion.DailyBenefitActivity;

/** The sign-in state changed: the point ads are fetched again for the member, on the ad shown. */
public class LoginCallback implements Runnable {
    private final DailyBenefitActivity activity;

    public LoginCallback(DailyBenefitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestDailyPointListForCurrentItem();
    }
}
