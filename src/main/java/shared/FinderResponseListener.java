package shared;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * The Tier default page's finder asked again after a filter: its brand group is refilled.
 */
public class FinderResponseListener implements Response.Listener<JSONObject>
{
	private final TierDefaultActivity activity;

	public FinderResponseListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		TierDefaultActivity.invokeParseBrandResult(activity, response);
	}
}
