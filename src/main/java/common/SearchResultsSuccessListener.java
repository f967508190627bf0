package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * A keyword's page of results: the page takes its rows, header and filters.
 */
public class SearchResultsSuccessListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public SearchResultsSuccessListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		SearchResultPageActivity.callParseSearchResponse(activity, response);
	}
}
