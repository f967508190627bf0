package common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The footer ads failed: the list goes on without them and takes taps again.
 */
public class NhnAdErrorListener implements Response.ErrorListener
{
	private final SearchResultPageActivity activity;

	public NhnAdErrorListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		SearchResultPageActivity.getResultList(activity).setEnabled(true);
	}
}
