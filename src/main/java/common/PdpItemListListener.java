package common;

import android.view.View;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;

import org.json.JSONObject;

/**
 * The same-item page's (PdpMainActivity) seller list arrived: loading ends and the seller rows are
 * rebuilt from it.
 */
public class PdpItemListListener implements Response.Listener<JSONObject>
{
	private final PdpMainActivity activity;

	public PdpItemListListener(PdpMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		PdpMainActivity.setLoading(activity, false);
		PdpMainActivity.getLoadingView(activity).setVisibility(View.GONE);
		PdpMainActivity.parseItemListResponse(activity, response);
	}
}
