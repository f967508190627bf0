package app;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * A recent keyword deleted: the old search page loads its keywords again.
 */
public class DeleteKeywordListener implements Response.Listener<JSONObject>
{
	private final SearchPageActivity activity;

	public DeleteKeywordListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		SearchPageActivity.loadKeywords(activity);
	}
}
