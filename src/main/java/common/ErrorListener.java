package common;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.allkill.AllKillBundleDealActivity;

import util.Logger;

/** The bundle deal could not be had: loading ends, the rows shown stay and the member is told. */
public class ErrorListener implements Response.ErrorListener {
    private final AllKillBundleDealActivity activity;

    public ErrorListener(AllKillBundleDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.d("AllKillBundleDealActivity", "bundle deal failed: " + error);
        activity.requesting = false;
        activity.refreshLayout.setRefreshing(false);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        activity.updateEmptyView();
        Toast.makeText(activity, "네트워크 상태를 확인해주세요.", Toast.LENGTH_SHORT).show();
    }
}
