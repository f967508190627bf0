package o;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.pdp.SellerProductListActivity;

/**
 * A page of the same-item seller list (SellerProductListActivity) failed: loading ends and the
 * network error message is shown; the items already shown stay.
 */
public class ErrorListener implements Response.ErrorListener
{
	private final SellerProductListActivity activity;

	public ErrorListener(SellerProductListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		SellerProductListActivity.setLoading(activity, false);
		SellerProductListActivity.getLoadingView(activity).setVisibility(View.GONE);
		Toast.makeText(SellerProductListActivity.getActivityContext(activity), R.string.err_msg, Toast.LENGTH_SHORT).show();
	}
}
