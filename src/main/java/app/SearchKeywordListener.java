package app;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * The popular and recent keywords arrived: the old search page shows them in its pager.
 */
public class SearchKeywordListener implements Response.Listener<JSONObject>
{
	private final SearchPageActivity activity;

	public SearchKeywordListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		try
		{
			SearchPageActivity.showKeywords(activity, response);
		}
		catch (org.json.JSONException e)
		{
			e.printStackTrace();
		}
	}
}
