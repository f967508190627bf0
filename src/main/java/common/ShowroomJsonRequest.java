package common;

import com.android.volley.Response;
import com.ebay.kr.auction.showroom.ShowroomCornerActivity;

import org.json.JSONObject;

/**
 * The showroom corner's tab request (ShowroomCornerActivity): the reply read as UTF-8 whatever
 * charset its headers name.
 */
public class ShowroomJsonRequest extends Utf8JsonObjectRequest
{
	public ShowroomJsonRequest(ShowroomCornerActivity activity, int method, String url, JSONObject body,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
	{
		super(method, url, body, listener, errorListener);
	}
}
