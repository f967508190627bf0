package o;

import com.android.volley.Response;
import com.ebay.kr.auction.item.ItemMapActivity;

import org.json.JSONObject;

import common.Utf8JsonObjectRequest;

/**
 * The item map's request for what lies at a place (its address), read as UTF-8.
 */
public class LocationRequest extends Utf8JsonObjectRequest {

    public LocationRequest(ItemMapActivity activity, int method, String url, JSONObject body,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
