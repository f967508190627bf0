package o;

import com.android.volley.Response;

import org.json.JSONObject;

import com.ebay.kr.auction.search.v2.repurchase.RepurchaseSearchActivity;

/**
 * The member's purchase found for the keyword: the page goes where its status says.
 */
public class RepurchaseResponseListener implements Response.Listener<JSONObject>
{
	private final RepurchaseSearchActivity activity;

	public RepurchaseResponseListener(RepurchaseSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		try
		{
			RepurchaseSearchActivity.handleResponse(activity, response);
		}
		catch (org.json.JSONException e)
		{
			RepurchaseSearchActivity.setState(activity, 0);
		}
	}
}
