package shared;

import com.android.volley.Response;

import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

import org.json.JSONObject;

/** The overseas finder's reply: the page fills its filter groups from it, then asks for the first page of items. */
public class FinderResponseListener2 implements Response.Listener<JSONObject>
{
	private final TierGlobalActivity activity;

	public FinderResponseListener2(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		TierGlobalActivity.parseFinderResultOf(activity, response);
		if (!activity.isFinishing())
			TierGlobalActivity.requestItemsWith(activity, true);
	}
}
