package core;

import com.android.volley.Response;
import com.ebay.kr.auction.data.PointAdMasterM;
import com.ebay.kr.auction.promotion.DailyBenefitActivity;

import org.json.JSONObject;

/**
 * The page-click point answer: the pager is set again on the same ad and the answer's message is
 * shown; a paid point marks the ad as paid.
 */
public class DailyPointAddListener implements Response.Listener<JSONObject> {
    private final DailyBenefitActivity activity;
    private final int pointAdNo;
    private final int directionFlag;
    private final String url;
    private final String title;

    public DailyPointAddListener(DailyBenefitActivity activity, int pointAdNo, int directionFlag, String url, String title) {
        this.activity = activity;
        this.pointAdNo = pointAdNo;
        this.directionFlag = directionFlag;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.requestInProgress = false;
        if (activity.destroyed) {
            return;
        }
        PointAdMasterM result = activity.gson.fromJson(response.toString(), PointAdMasterM.class);
        if (result == null) {
            return;
        }
        if (result.IsSuccess && activity.selectedAd != null && activity.selectedAd.PointAdNo == pointAdNo) {
            activity.selectedAd.IsApplyPageClickPoint = true;
        }
        activity.pointAdAddMaster = result;
        activity.applyPointAdList(true, pointAdNo, directionFlag, url, title);
    }
}
