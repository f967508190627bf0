package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The search's tiers (overseas, used, travel ...): the page takes their rows.
 */
public class SearchTiersSuccessListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public SearchTiersSuccessListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		SearchResultPageActivity.callParseSearchResult(activity, response);
	}
}
