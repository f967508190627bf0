package common;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;

/** The drawer's menu could not be had: the member is told the connection failed. */
public class LeftMenuErrorListener implements Response.ErrorListener
{
	private final NaviDrawActivity activity;

	public LeftMenuErrorListener(NaviDrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		Toast.makeText(activity, R.string.connecting_error_msg, Toast.LENGTH_SHORT).show();
	}
}
