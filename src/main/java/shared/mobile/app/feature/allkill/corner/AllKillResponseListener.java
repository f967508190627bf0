package shared.mobile.app.feature.allkill.corner;

import com.ebay.kr.auction.data.allkill.AllKillListDataM;
import com.ebay.kr.auction.main.activity.CornerAllKillActivity;

import shared.modules.common.base.network.ApiListener;

/**
 * The corner's category request: its reply's categories build the pager; with none (or a failed
 * call) the screen says so and closes, as the pager does without categories.
 */
public class AllKillResponseListener implements ApiListener {
    private final CornerAllKillActivity activity;

    public AllKillResponseListener(CornerAllKillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
        CornerAllKillActivity.setApiProcessed(activity, false);
        if (!activity.isFinishing()) {
            activity.initCategoryPager();
        }
    }

    @Override
    public void onComplete(Object response) {
        CornerAllKillActivity.setApiProcessed(activity, false);
        CornerAllKillActivity.setAllKillListData(activity, (AllKillListDataM) response);
        if (!activity.isFinishing()) {
            activity.initCategoryPager();
        }
    }
}
