package app;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.page.TierMdshopActivity;

import org.json.JSONObject;

import common.Utf8JsonObjectRequest;

/**
 * The md shop list's page request: a JSON body, and the reply read as UTF-8 whatever charset its
 * headers name.
 */
public class MdShopInfoRequest extends Utf8JsonObjectRequest
{
	public MdShopInfoRequest(TierMdshopActivity activity, int method, String url, JSONObject body,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
	{
		super(method, url, body, listener, errorListener);
	}
}
