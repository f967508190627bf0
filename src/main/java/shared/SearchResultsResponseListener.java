package shared;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * A page of the Tier default page's results (keyword, category, brand or department store list):
 * the page takes its rows.
 */
public class SearchResultsResponseListener implements Response.Listener<JSONObject>
{
	private final TierDefaultActivity activity;

	public SearchResultsResponseListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		TierDefaultActivity.invokeParseSearchResults(activity, response);
	}
}
