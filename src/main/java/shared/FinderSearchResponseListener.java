package shared;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * The Tier default page's finder arrived: it fills its filter groups, then asks for the first page.
 */
public class FinderSearchResponseListener implements Response.Listener<JSONObject>
{
	private final TierDefaultActivity activity;

	public FinderSearchResponseListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		TierDefaultActivity.invokeParseFinderResult(activity, response);
		if (!activity.isFinishing())
			TierDefaultActivity.invokeRequestPage(activity, false);
	}
}
