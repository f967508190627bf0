package core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.promotion.DailyBenefitActivity;

/** A pull to refresh fetches the point ads again, keeping the ad shown. */
public class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    private final DailyBenefitActivity activity;

    public RefreshCallback(DailyBenefitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestDailyPointListForCurrentItem();
    }
}
