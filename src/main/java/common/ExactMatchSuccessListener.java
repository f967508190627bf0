package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The catalog that matches the keyword exactly: the page shows it in its header.
 */
public class ExactMatchSuccessListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public ExactMatchSuccessListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		try
		{
			SearchResultPageActivity.callParseExactMatchResponse(activity, response);
		}
		catch (org.json.JSONException e)
		{
			e.printStackTrace();
		}
	}
}
