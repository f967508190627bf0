package shared;

import com.android.volley.Response;

import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

import org.json.JSONObject;

/** The finder's reply: the page fills its filter groups from it, then asks for the first page of items. */
public class TierUsedFinderResponseListener implements Response.Listener<JSONObject>
{
	private final TierUsedListActivity activity;

	public TierUsedFinderResponseListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		TierUsedListActivity.invokeHandleFinderResponse(activity, response);
		if (!activity.isFinishing())
			TierUsedListActivity.invokeRequestSearch(activity, true);
	}
}
