package app;

import android.view.View;

import com.android.volley.Response;
import common.LoadingDialog2;
import com.ebay.kr.auction.search.v2.page.TierMdshopActivity;

import org.json.JSONObject;

/**
 * A page of md shops arrived: the progress dialog and the loading views go and the page is read
 * into the list.
 */
public class MdShopResponseListener implements Response.Listener<JSONObject>
{
	private final TierMdshopActivity activity;

	public MdShopResponseListener(TierMdshopActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		LoadingDialog2 dialog = TierMdshopActivity.getProgressDialog(activity);
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		TierMdshopActivity.getLoadingView(activity).setVisibility(View.GONE);
		TierMdshopActivity.getFooterLayout(activity).setVisibility(View.GONE);
		TierMdshopActivity.handleResponse(activity, response);
	}
}
