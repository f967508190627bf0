package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The member's last purchase of the keyword: the page shows it in its header.
 */
public class RepurchaseResponseListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public RepurchaseResponseListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		try
		{
			SearchResultPageActivity.callParsePurchaseResponse(activity, response);
		}
		catch (org.json.JSONException e)
		{
			e.printStackTrace();
		}
	}
}
