package common;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * A failed result or finder request of the search result page: it says so and closes, as on an
 * error reply.
 */
public class SearchResultsErrorListener implements Response.ErrorListener
{
	private final SearchResultPageActivity activity;

	public SearchResultsErrorListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		if (SearchResultPageActivity.getLoadingDialog(activity) != null)
			SearchResultPageActivity.getLoadingDialog(activity).dismiss();
		Toast.makeText(activity, R.string.legacy_srp_network_error, Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
