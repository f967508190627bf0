package shared;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

/** A failed finder or item search request of the overseas list: the page says so and closes, as on an error reply. */
public class FinderErrorListener2 implements Response.ErrorListener
{
	private final TierGlobalActivity activity;

	public FinderErrorListener2(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		Toast.makeText(TierGlobalActivity.getContext(activity), R.string.legacy_tier_network_error, Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
