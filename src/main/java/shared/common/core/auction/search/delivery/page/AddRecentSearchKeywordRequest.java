package shared.common.core.auction.search.delivery.page;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.page.DeliveryLpActivity;

import java.util.Map;

import org.json.JSONObject;

import common.Utf8JsonObjectRequest;

import shared.common.core.auction.util.HeaderUtils;

/**
 * The delivery list's (DeliveryLpActivity) request that saves the searched keyword among the
 * member's recent searches: a JSON body sent with the member's cookies, the reply read as UTF-8.
 */
public class AddRecentSearchKeywordRequest extends Utf8JsonObjectRequest
{
	public AddRecentSearchKeywordRequest(DeliveryLpActivity activity, int method, String url, JSONObject body,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
	{
		super(method, url, body, listener, errorListener);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError
	{
		Map<String, String> headers = HeaderUtils.getCookieHeaders("market.example");
		headers.putAll(super.getHeaders());
		return headers;
	}
}
