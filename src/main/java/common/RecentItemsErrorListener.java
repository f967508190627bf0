package common;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;

/** The member's recently viewed items could not be had: the member is told the connection failed. */
public class RecentItemsErrorListener implements Response.ErrorListener
{
	private final NaviDrawActivity activity;

	public RecentItemsErrorListener(NaviDrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		Toast.makeText(activity, R.string.connecting_error_msg, Toast.LENGTH_SHORT).show();
	}
}
