package app;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.page.TierTravelActivity;

import org.json.JSONObject;

import common.Utf8JsonObjectRequest;

/**
 * The travel list's page request: a JSON body, and the reply read as UTF-8 whatever charset its
 * headers name.
 */
public class TravelInfoRequest extends Utf8JsonObjectRequest
{
	public TravelInfoRequest(TierTravelActivity activity, int method, String url, JSONObject body,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
	{
		super(method, url, body, listener, errorListener);
	}
}
