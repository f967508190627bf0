package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The finder asked again after a filter changed: its brands refill the brand group of the open
 * filter sheet.
 */
public class SearchFinderSuccessListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public SearchFinderSuccessListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		SearchResultPageActivity.callParseBrandResponse(activity, response);
		SearchResultPageActivity.getLoadingDialog(activity).dismiss();
	}
}
