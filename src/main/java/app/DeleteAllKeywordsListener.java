package app;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * Every recent keyword deleted: the old search page loads its keywords again.
 */
public class DeleteAllKeywordsListener implements Response.Listener<JSONObject>
{
	private final SearchPageActivity activity;

	public DeleteAllKeywordsListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		SearchPageActivity.loadKeywords(activity);
	}
}
