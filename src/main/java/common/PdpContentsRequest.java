package common;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;

import org.json.JSONObject;

/**
 * The same-item page's (PdpMainActivity) product request (product, sellers, reviews, recommendations): a JSON body, and
 * the reply read as UTF-8 whatever charset its headers name.
 */
public class PdpContentsRequest extends Utf8JsonObjectRequest
{
	public PdpContentsRequest(PdpMainActivity activity, int method, String url, JSONObject body,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
	{
		super(method, url, body, listener, errorListener);
	}
}
