package core;

import android.view.View;

import com.ebay.kr.auction.promotion.DailyBenefitActivity;

import common.LockScreenNoticeDialog;

/** The help text: the lock screen's notice tells how its points are earned. */
public class HelpClickListener implements View.OnClickListener {
    private final DailyBenefitActivity activity;

    public HelpClickListener(DailyBenefitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new LockScreenNoticeDialog(activity).show();
    }
}
