package o;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import util.MemberInfoProvider;

/** The lock screen's point-ad list request, sent with the member's (or the device's) cookie. */
public class PointListRequest extends JsonObjectRequest
{
	private final Context context;

	public PointListRequest(LockScreenReceiver receiver, int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener, Context context)
	{
		super(method, url, body, listener, errorListener);
		this.context = context;
	}

	@Override
	public Map<String, String> getHeaders()
	{
		Map<String, String> headers = new HashMap<>();
		headers.put("Cookie", MemberInfoProvider.getInstance(context).getCookie());
		return headers;
	}
}
