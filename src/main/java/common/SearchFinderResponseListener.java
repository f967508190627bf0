package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The search result page's finder (categories, brands, sellers, attributes) arrived: the page fills
 * its filter groups from it, then asks for the first page of results.
 */
public class SearchFinderResponseListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public SearchFinderResponseListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		SearchResultPageActivity.callParseFinderResponse(activity, response);
		if (!activity.isFinishing())
			SearchResultPageActivity.callStartSearch(activity, false);
	}
}
