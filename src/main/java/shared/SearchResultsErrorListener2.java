package shared;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * A failed request of the Tier default page: it says so and closes, as on an error reply.
 */
public class SearchResultsErrorListener2 implements Response.ErrorListener
{
	private final TierDefaultActivity activity;

	public SearchResultsErrorListener2(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		if (TierDefaultActivity.getLoadingDialog(activity) != null)
			TierDefaultActivity.getLoadingDialog(activity).dismiss();
		Toast.makeText(activity, R.string.legacy_tier_network_error, Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
