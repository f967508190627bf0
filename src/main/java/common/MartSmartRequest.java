package common;

import com.android.volley.Response;
import com.ebay.kr.auction.smart.MartSmartCornerActivity;

import org.json.JSONObject;

/**
 * The mart smart-delivery corner's category request: the reply read as UTF-8 whatever charset its
 * headers name.
 */
public class MartSmartRequest extends Utf8JsonObjectRequest
{
	public MartSmartRequest(MartSmartCornerActivity activity, int method, String url, JSONObject body,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
	{
		super(method, url, body, listener, errorListener);
	}
}
