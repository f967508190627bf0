package common;

import android.content.Context;

import com.android.volley.Response;
import com.ebay.kr.auction.gnb.ui.navi.data.GsonRequest;
import com.ebay.kr.auction.gnb.ui.navi.data.LeftModelContainer;

/** The drawer's menu: its categories and the home and app services. */
public class LeftMenuRequest extends GsonRequest<LeftModelContainer>
{
	public LeftMenuRequest(Context context, int method, String url, Class<LeftModelContainer> clazz,
			Response.Listener<LeftModelContainer> listener, Response.ErrorListener errorListener)
	{
		super(method, url, clazz, listener, errorListener);
	}
}
