package common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * A header request of the search result page (recent keyword, last purchase, exact catalog, cart
 * number) failed: the page goes on without it.
 */
public class RepurchaseErrorListener implements Response.ErrorListener
{
	private final SearchResultPageActivity activity;

	public RepurchaseErrorListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		util.Logger.error(SearchResultPageActivity.getTag(), String.valueOf(error));
	}
}
