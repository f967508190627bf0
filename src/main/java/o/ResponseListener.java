package o;

import android.view.View;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.pdp.SellerProductListActivity;

import org.json.JSONObject;

/**
 * A page of the same-item seller list (SellerProductListActivity) arrived: loading ends and the
 * page's items are appended.
 */
public class ResponseListener implements Response.Listener<JSONObject>
{
	private final SellerProductListActivity activity;

	public ResponseListener(SellerProductListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		SellerProductListActivity.setLoading(activity, false);
		SellerProductListActivity.getLoadingView(activity).setVisibility(View.GONE);
		SellerProductListActivity.parseItems(activity, response);
	}
}
