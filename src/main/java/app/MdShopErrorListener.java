package app;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import common.LoadingDialog2;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.page.TierMdshopActivity;

/**
 * A page of md shops failed: the progress dialog and the loading views go and the network error
 * message is shown; the shops already listed stay.
 */
public class MdShopErrorListener implements Response.ErrorListener
{
	private final TierMdshopActivity activity;

	public MdShopErrorListener(TierMdshopActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		LoadingDialog2 dialog = TierMdshopActivity.getProgressDialog(activity);
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		TierMdshopActivity.getLoadingView(activity).setVisibility(View.GONE);
		TierMdshopActivity.getFooterLayout(activity).setVisibility(View.GONE);
		Toast.makeText(TierMdshopActivity.getContext(activity), R.string.err_msg, Toast.LENGTH_SHORT).show();
	}
}
