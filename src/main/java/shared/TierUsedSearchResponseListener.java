package shared;

import com.android.volley.Response;

import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

import org.json.JSONObject;

/** The item search's reply: the page takes its rows, and the list redraws the rows it keeps. */
public class TierUsedSearchResponseListener implements Response.Listener<JSONObject>
{
	private final TierUsedListActivity activity;

	public TierUsedSearchResponseListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		TierUsedListActivity.invokeHandleSearchResponse(activity, response);
		TierUsedListActivity.getListAdapter(activity).notifyDataSetChanged();
	}
}
