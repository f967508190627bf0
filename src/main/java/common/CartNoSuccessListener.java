package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The cart number for buying the last purchase again: the order screen opens with it.
 */
public class CartNoSuccessListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public CartNoSuccessListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		try
		{
			SearchResultPageActivity.callParseRepurchaseResponse(activity, response);
		}
		catch (org.json.JSONException e)
		{
			e.printStackTrace();
		}
	}
}
