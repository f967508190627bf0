package shared;

import com.android.volley.Response;

import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

import common.Utf8JsonObjectRequest;

import org.json.JSONObject;

/** The overseas list's item search request: a JSON body, the reply read as UTF-8. */
public class SearchRequest extends Utf8JsonObjectRequest
{
	public SearchRequest(TierGlobalActivity activity, int method, String url, JSONObject body,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
	{
		super(method, url, body, listener, errorListener);
	}
}
