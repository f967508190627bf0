package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * A category's page of results: the page takes its rows.
 */
public class ListResultsSuccessListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public ListResultsSuccessListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		SearchResultPageActivity.callParseSearchResult(activity, response);
	}
}
