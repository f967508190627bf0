package common;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.ebay.kr.auction.R;

/** Where a lock-screen card leads: its page, once the device is unlocked. */
public class LockScreenLanding
{
	/** Whether the device is still locked, so that a page can only open after the unlock. */
	public static boolean needsHomeLaunch(Context context)
	{
		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		return km != null && km.isKeyguardLocked();
	}

	/** Opens the app's link or web address (titled) and closes the card screen. */
	public static void openLanding(Context context, String url, String title)
	{
		if (TextUtils.isEmpty(url))
		{
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.setPackage(context.getPackageName());
		intent.putExtra("title", title);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		if (context instanceof Activity)
		{
			((Activity) context).finish();
		}
	}

	/** A light button on a dark card, a dark one on a light card (or one of no colour). */
	public static int getButtonBackground(Context context, String bgColor)
	{
		int color;
		try
		{
			color = Color.parseColor(bgColor);
		}
		catch (RuntimeException e)
		{
			return R.drawable.lock_card_button_bg_dark;
		}
		double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
		return luminance < 128 ? R.drawable.lock_card_button_bg_light : R.drawable.lock_card_button_bg_dark;
	}
}
