package common;

import android.content.Context;

import com.android.volley.Response;
import com.ebay.kr.auction.gnb.ui.navi.data.GsonRequest;
import com.ebay.kr.auction.gnb.ui.navi.data.RightRecentModelContainer;
import com.ebay.kr.auction.signin.LoginManager;

import java.util.HashMap;
import java.util.Map;

/** The signed-in member's recently viewed items, asked with the member's sign-in cookies. */
public class RecentItemsRequest extends GsonRequest<RightRecentModelContainer>
{
	public RecentItemsRequest(Context context, int method, String url, Class<RightRecentModelContainer> clazz,
			Response.Listener<RightRecentModelContainer> listener, Response.ErrorListener errorListener)
	{
		super(method, url, clazz, listener, errorListener);
	}

	@Override
	public Map<String, String> getHeaders()
	{
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Cookie", LoginManager.INSTANCE.getLoginCookies());
		return headers;
	}
}
