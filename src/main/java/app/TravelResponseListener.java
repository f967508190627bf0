package app;

import android.view.View;

import com.android.volley.Response;
import common.LoadingDialog2;
import com.ebay.kr.auction.search.v2.page.TierTravelActivity;

import org.json.JSONObject;

/**
 * A page of travel items arrived: the progress dialog and the loading views go and the page is read
 * into the list.
 */
public class TravelResponseListener implements Response.Listener<JSONObject>
{
	private final TierTravelActivity activity;

	public TravelResponseListener(TierTravelActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		LoadingDialog2 dialog = TierTravelActivity.getProgressDialog(activity);
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		TierTravelActivity.getLoadingView(activity).setVisibility(View.GONE);
		TierTravelActivity.getFooterLayout(activity).setVisibility(View.GONE);
		TierTravelActivity.handleResponse(activity, response);
	}
}
