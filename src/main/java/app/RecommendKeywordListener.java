package app;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * The keywords recommended for the typed text arrived: the old search page lists them.
 */
public class RecommendKeywordListener implements Response.Listener<JSONObject>
{
	private final SearchPageActivity activity;

	public RecommendKeywordListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		try
		{
			SearchPageActivity.showRecommendations(activity, response);
		}
		catch (org.json.JSONException e)
		{
			e.printStackTrace();
		}
	}
}
