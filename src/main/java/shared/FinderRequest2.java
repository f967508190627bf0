package shared;

import com.android.volley.Response;

import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

import common.Utf8JsonObjectRequest;

import org.json.JSONObject;

/** The overseas list's finder (category and brand) request: a JSON body, the reply read as UTF-8. */
public class FinderRequest2 extends Utf8JsonObjectRequest
{
	public FinderRequest2(TierGlobalActivity activity, int method, String url, JSONObject body,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
	{
		super(method, url, body, listener, errorListener);
	}
}
