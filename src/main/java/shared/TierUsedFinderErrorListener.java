package shared;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/** A failed finder or item search request: the page says so and closes, as on an error reply. */
public class TierUsedFinderErrorListener implements Response.ErrorListener
{
	private final TierUsedListActivity activity;

	public TierUsedFinderErrorListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		Toast.makeText(TierUsedListActivity.getContext(activity), R.string.legacy_tier_network_error, Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
