package core;

import android.view.View;

import com.ebay.kr.auction.promotion.DailyBenefitActivity;

/** The lock-screen box: the lock screen is turned on or off. */
public class LockScreenClickListener implements View.OnClickListener {
    private final DailyBenefitActivity activity;

    public LockScreenClickListener(DailyBenefitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleLockScreen();
    }
}
