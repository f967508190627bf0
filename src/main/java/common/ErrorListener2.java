package common;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.showroom.ShowroomCornerActivity;

/**
 * A failed showroom request leaves the screen without a result: it says so and closes.
 */
public class ErrorListener2 implements Response.ErrorListener
{
	private final ShowroomCornerActivity activity;

	public ErrorListener2(ShowroomCornerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		if (activity.isFinishing()) return;
		activity.setupTabs();
	}
}
