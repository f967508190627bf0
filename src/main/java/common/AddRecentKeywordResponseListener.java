package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The keyword was kept among the member's recent keywords; the page has nothing to show for it.
 */
public class AddRecentKeywordResponseListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public AddRecentKeywordResponseListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		util.Logger.debug(SearchResultPageActivity.getTag(), String.valueOf(response));
	}
}
