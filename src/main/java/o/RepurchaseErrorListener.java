package o;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;

import com.ebay.kr.auction.search.v2.repurchase.RepurchaseSearchActivity;

/**
 * The purchase lookup failed: the page says so and waits for another keyword.
 */
public class RepurchaseErrorListener implements Response.ErrorListener
{
	private final RepurchaseSearchActivity activity;

	public RepurchaseErrorListener(RepurchaseSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		Toast.makeText(activity, R.string.legacy_srp_network_error, Toast.LENGTH_SHORT).show();
		RepurchaseSearchActivity.setState(activity, 0);
	}
}
