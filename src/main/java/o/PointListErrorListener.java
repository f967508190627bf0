package o;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver;

import util.Logger;

/** The point ads could not be had: on a lock, the lock screen shows the ads kept before. */
public class PointListErrorListener implements Response.ErrorListener
{
	private final LockScreenReceiver receiver;
	private final boolean lock;
	private final Context context;

	public PointListErrorListener(LockScreenReceiver receiver, boolean lock, Context context)
	{
		this.receiver = receiver;
		this.lock = lock;
		this.context = context;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		receiver.requesting = false;
		Logger.d(receiver.TAG, "point list failed: " + error);
		if (lock)
		{
			receiver.postMoveToAd(context);
		}
	}
}
