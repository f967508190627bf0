package common;

import com.android.volley.Response;
import com.ebay.kr.auction.allkill.AllKillBundleDealActivity;

import org.json.JSONObject;

/** The bundle deal arrived: the page builds its list from it. */
public class ResponseListener implements Response.Listener<JSONObject> {
    private final AllKillBundleDealActivity activity;

    public ResponseListener(AllKillBundleDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.parseResponse(response);
    }
}
