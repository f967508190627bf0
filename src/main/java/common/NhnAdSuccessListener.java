package common;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The footer ads arrived: the page appends them, and its list takes taps again.
 */
public class NhnAdSuccessListener implements Response.Listener<JSONObject>
{
	private final SearchResultPageActivity activity;

	public NhnAdSuccessListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		try
		{
			SearchResultPageActivity.callParseNhnAdResponse(activity, response);
		}
		catch (org.json.JSONException e)
		{
			e.printStackTrace();
		}
		SearchResultPageActivity.getResultList(activity).setEnabled(true);
	}
}
