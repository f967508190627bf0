package o;

import android.content.Context;

import com.android.volley.Response;
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver;

import org.json.JSONObject;

/** The lock screen's point-earning request, sent with the member's (or the device's) cookie. */
public class PointAddRequest extends PointListRequest
{
	public PointAddRequest(LockScreenReceiver receiver, int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener, Context context)
	{
		super(receiver, method, url, body, listener, errorListener, context);
	}
}
