package o;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * The lock-screen service's call watcher: a call ringing or taken is told to the lock-screen
 * receiver as ACTION_CALLING_ON, its end as ACTION_CALLING_OFF.
 */
public class CallStateListener extends PhoneStateListener
{
	private final Context context;

	public CallStateListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void onCallStateChanged(int state, String phoneNumber)
	{
		String action = state == TelephonyManager.CALL_STATE_IDLE ? "com.ebay.kr.auction.lockscreen.ACTION_CALLING_OFF"
				: "com.ebay.kr.auction.lockscreen.ACTION_CALLING_ON";
		context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
	}
}
