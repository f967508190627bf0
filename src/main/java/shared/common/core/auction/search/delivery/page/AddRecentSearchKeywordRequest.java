package shared.common.core.auction.search.delivery.page;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.search.v2.page.DeliveryLpActivity;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shared.common.core.auction.util.HeaderUtils;

/**
 * The delivery list's (DeliveryLpActivity) request that saves the searched keyword among the
 * member's recent searches: a JSON body sent with the member's cookies, the reply read as UTF-8.
 */
public class AddRecentSearchKeywordRequest extends JsonObjectRequest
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

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response)
	{
		try
		{
			return Response.success(new JSONObject(new String(response.data, "UTF-8")), HttpHeaderParser.parseCacheHeaders(response));
		}
		catch (UnsupportedEncodingException e)
		{
			return Response.error(new ParseError(e));
		}
		catch (JSONException e)
		{
			return Response.error(new ParseError(e));
		}
	}
}
