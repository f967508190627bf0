package app;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import common.LoadingDialog2;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.page.TierTravelActivity;

/**
 * A page of travel items failed: the progress dialog and the loading views go and the network error
 * message is shown; the shops already listed stay.
 */
public class TravelErrorListener implements Response.ErrorListener
{
	private final TierTravelActivity activity;

	public TravelErrorListener(TierTravelActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		LoadingDialog2 dialog = TierTravelActivity.getProgressDialog(activity);
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		TierTravelActivity.getLoadingView(activity).setVisibility(View.GONE);
		TierTravelActivity.getFooterLayout(activity).setVisibility(View.GONE);
		Toast.makeText(TierTravelActivity.getContext(activity), R.string.err_msg, Toast.LENGTH_SHORT).show();
	}
}
