package core;

import com.android.volley.Response;
import com.ebay.kr.auction.data.PointAdMasterM;
import com.ebay.kr.auction.promotion.DailyBenefitActivity;

import org.json.JSONObject;

/** The point ads arrived: they fill the pager, showing the ad that was shown before. */
public class DailyPointListListener implements Response.Listener<JSONObject> {
    private final DailyBenefitActivity activity;
    private final int pointAdNo;
    private final int directionFlag;

    public DailyPointListListener(DailyBenefitActivity activity, int pointAdNo, int directionFlag) {
        this.activity = activity;
        this.pointAdNo = pointAdNo;
        this.directionFlag = directionFlag;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.requestInProgress = false;
        if (activity.destroyed) {
            return;
        }
        activity.refreshLayout.setRefreshing(false);
        PointAdMasterM master = activity.gson.fromJson(response.toString(), PointAdMasterM.class);
        if (master != null && master.IsSuccess) {
            activity.pointAdMaster = master;
            activity.applyPointAdList(false, pointAdNo, directionFlag, null, null);
        }
    }
}
