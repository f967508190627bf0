package o;

import android.content.Intent;

import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver;

import util.MemberInfoProvider;

/**
 * Once a cookie is made, asks the lock-screen receiver again for what waited on it: the point ads
 * (ACTION_LOCK_SCREEN_DATA_UPDATE) or the point of the ad clicked (ACTION_LOCK_SCREEN_RELEASE).
 */
public class CookieRetryTask implements MemberInfoProvider.CookieListener
{
	private final LockScreenReceiver.CookieCallback callback;

	public CookieRetryTask(LockScreenReceiver.CookieCallback callback, String cookie)
	{
		this.callback = callback;
	}

	@Override
	public void onCookieReady()
	{
		Intent intent;
		if (callback.type == 0)
		{
			intent = new Intent("com.ebay.kr.auction.lockscreen.ACTION_LOCK_SCREEN_DATA_UPDATE");
		}
		else
		{
			intent = new Intent("com.ebay.kr.auction.lockscreen.ACTION_LOCK_SCREEN_RELEASE");
			intent.putExtra("LOCK_SCREEN_TOP_AD_TYPE", callback.topAdType);
			intent.putExtra("LOCK_SCREEN_CLICK_POSITION", callback.position);
			intent.putExtra("LOCK_SCREEN_CLICK_AD_NO", callback.adNo);
			intent.putExtra("LOCK_SCREEN_LANDING_URL", callback.landingUrl);
			intent.putExtra("LOCK_SCREEN_LANDING_TITLE", callback.landingTitle);
		}
		callback.context.sendBroadcast(intent.setPackage(callback.context.getPackageName()));
	}

	@Override
	public void onCookieError()
	{
		callback.onCookieError();
	}
}
