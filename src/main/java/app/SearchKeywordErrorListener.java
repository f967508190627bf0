package app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * A keyword request of the old search page failed: it says so and keeps what it shows.
 */
public class SearchKeywordErrorListener implements Response.ErrorListener
{
	private final SearchPageActivity activity;

	public SearchKeywordErrorListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		Toast.makeText(activity, R.string.legacy_srp_network_error, Toast.LENGTH_SHORT).show();
	}
}
