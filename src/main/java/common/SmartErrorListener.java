package common;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.smart.MartSmartCornerActivity;

/**
 * A failed category request of the mart smart-delivery corner: says so and closes the screen.
 */
public class SmartErrorListener implements Response.ErrorListener
{
	private final MartSmartCornerActivity activity;

	public SmartErrorListener(MartSmartCornerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		if (activity.isFinishing()) return;
		Toast.makeText(activity.getApplicationContext(), "오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
