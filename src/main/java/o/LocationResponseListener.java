package o;

import android.text.TextUtils;

import com.android.volley.Response;
import com.ebay.kr.auction.item.ItemMapActivity;

import org.json.JSONObject;

/**
 * The item map's place answer: its address becomes the location label.
 */
public class LocationResponseListener implements Response.Listener<JSONObject> {

    private final ItemMapActivity activity;

    public LocationResponseListener(ItemMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        String address = response.optString("Address");
        if (!TextUtils.isEmpty(address)) {
            ItemMapActivity.getLocationLabel(activity).setText(address);
        }
    }
}
