package common;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;

/**
 * The same-item page's (PdpMainActivity) seller list request failed: loading ends and the network
 * error message is shown.
 */
public class PdpItemListErrorListener implements Response.ErrorListener
{
	private final PdpMainActivity activity;

	public PdpItemListErrorListener(PdpMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		PdpMainActivity.setLoading(activity, false);
		PdpMainActivity.getLoadingView(activity).setVisibility(View.GONE);
		Toast.makeText(PdpMainActivity.getContext(activity), R.string.err_msg, Toast.LENGTH_SHORT).show();
	}
}
