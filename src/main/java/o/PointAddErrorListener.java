package o;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver;

import util.Logger;

/** A point could not be earned: the receiver takes requests again. */
public class PointAddErrorListener implements Response.ErrorListener
{
	private final LockScreenReceiver receiver;
	private final int adNo;

	public PointAddErrorListener(LockScreenReceiver receiver, Context context, String topAdType, int adNo, String position)
	{
		this.receiver = receiver;
		this.adNo = adNo;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		receiver.requesting = false;
		Logger.d(receiver.TAG, "point add failed for ad " + adNo + ": " + error);
	}
}
