package common;

import android.view.View;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;

import org.json.JSONObject;

/**
 * The same-item page's (PdpMainActivity) product answer arrived: loading ends and the page is
 * built from it.
 */
public class PdpContentsListener implements Response.Listener<JSONObject>
{
	private final PdpMainActivity activity;

	public PdpContentsListener(PdpMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		PdpMainActivity.setLoading(activity, false);
		PdpMainActivity.getLoadingView(activity).setVisibility(View.GONE);
		PdpMainActivity.parseProductResponse(activity, response);
	}
}
