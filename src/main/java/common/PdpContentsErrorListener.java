package common;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;

/**
 * The same-item page's (PdpMainActivity) product request failed: the network error message is
 * shown and the page, which has nothing to show, closes.
 */
public class PdpContentsErrorListener implements Response.ErrorListener
{
	private final PdpMainActivity activity;

	public PdpContentsErrorListener(PdpMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		PdpMainActivity.setLoading(activity, false);
		Toast.makeText(PdpMainActivity.getContext(activity), R.string.err_msg, Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
