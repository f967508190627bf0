package common;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.ebay.kr.auction.lockscreen.LockScreenActivity;

/** A call ringing closes the card screen, so that the call's screen shows. */
public class LockPhoneStateListener extends PhoneStateListener
{
	private final LockScreenActivity activity;

	public LockPhoneStateListener(LockScreenActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCallStateChanged(int state, String phoneNumber)
	{
		if (state == TelephonyManager.CALL_STATE_RINGING)
		{
			activity.finish();
		}
	}
}
