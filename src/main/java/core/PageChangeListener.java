package core;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.promotion.DailyBenefitActivity;

import util.Logger;

/** A new ad page shows: logged with the ad it stands for. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final DailyBenefitActivity activity;

    public PageChangeListener(DailyBenefitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.pagerAdapter != null) {
            Logger.d("DailyBenefitActivity", "ad page " + activity.pagerAdapter.getRealPosition(position));
        }
    }
}
