package shared;

import com.android.volley.Response;

import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

import org.json.JSONObject;

/** The overseas item search's reply: the page takes its rows, and the list redraws the rows it keeps. */
public class SearchResponseListener implements Response.Listener<JSONObject>
{
	private final TierGlobalActivity activity;

	public SearchResponseListener(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		TierGlobalActivity.parseSearchResultOf(activity, response);
		TierGlobalActivity.getListAdapter(activity).notifyDataSetChanged();
	}
}
