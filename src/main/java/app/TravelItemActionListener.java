package app;

import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.search.v2.item.DomesticTravelItem;
import com.ebay.kr.auction.search.v2.page.TierTravelActivity;
import com.ebay.kr.auction.signin.LoginManager;

import java.util.HashMap;
import java.util.Map;

import shared.LoginRequiredDialog;

/**
 * The travel rows' favourite heart: a guest is asked to sign in; a member's tap adds the item to,
 * or removes it from, the favourites with the member's cookies, and the heart shows the new state
 * once the server took it.
 */
public class TravelItemActionListener
{
	private final TierTravelActivity activity;
	private RequestQueue requestQueue;

	public TravelItemActionListener(TierTravelActivity activity)
	{
		this.activity = activity;
	}

	public void onFavoriteClick(final DomesticTravelItem item, final View heart)
	{
		if (!LoginManager.INSTANCE.isLoggedIn())
		{
			new LoginRequiredDialog(TierTravelActivity.getContext(activity)).show();
			return;
		}
		final boolean add = !item.isFavoriteItem;
		String url = add ? UrlDefined.addFavorite(item.itemNo) : UrlDefined.removeFavorite(item.itemNo);
		StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>()
		{
			@Override
			public void onResponse(String response)
			{
				item.isFavoriteItem = add;
				heart.setSelected(add);
			}
		}, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
			}
		})
		{
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError
			{
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Cookie", LoginManager.INSTANCE.getLoginCookies());
				return headers;
			}
		};
		request.setTag("SEND");
		if (requestQueue == null)
			requestQueue = Volley.newRequestQueue(TierTravelActivity.getContext(activity).getApplicationContext());
		requestQueue.add(request);
	}
}
