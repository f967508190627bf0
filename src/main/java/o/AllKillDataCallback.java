package o;

import com.ebay.kr.auction.data.allkill.AllKillListDataM;
import com.ebay.kr.auction.main.activity.allkill.CornerAllKillActivity;

import shared.modules.common.base.network.ApiListener;

/**
 * The older all-kill corner's category reply: its top categories build the pager; with none (or a
 * failed request) the screen says so and closes.
 */
public class AllKillDataCallback implements ApiListener<AllKillListDataM> {
    private final CornerAllKillActivity activity;

    public AllKillDataCallback(CornerAllKillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
        CornerAllKillActivity.setRequesting(activity, false);
        activity.populateCategories();
    }

    @Override
    public void onComplete(AllKillListDataM response) {
        CornerAllKillActivity.setRequesting(activity, false);
        CornerAllKillActivity.setListData(activity, response);
        activity.populateCategories();
    }
}
