package core;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.promotion.DailyBenefitActivity;

import util.Logger;

/** The point ads could not be had: the refresh stops and the pager keeps what it shows. */
public class DailyPointListErrorListener implements Response.ErrorListener {
    private final DailyBenefitActivity activity;

    public DailyPointListErrorListener(DailyBenefitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.requestInProgress = false;
        Logger.d("DailyBenefitActivity", "point list failed: " + error);
        if (activity.destroyed) {
            return;
        }
        activity.refreshLayout.setRefreshing(false);
        Toast.makeText(activity, "네트워크 상태를 확인해주세요.", Toast.LENGTH_SHORT).show();
    }
}
