package common;

import android.content.Context;

/** The lock screen's screen size, settings and network state. */
public class LockScreenUtil
{
	public static int getScreenWidth(Context context)
	{
		return DisplayUtils.getScreenWidth(context);
	}

	public static int getScreenHeight(Context context)
	{
		return DisplayUtils.getScreenHeight(context);
	}

	public static int dpToPx(Context context, float dp)
	{
		return DisplayUtils.dpToPx(context, dp);
	}

	public static boolean isLockScreenEnabled(Context context)
	{
		return util.DisplayUtils.isLockScreenEnabled(context);
	}

	/** The member id kept by the lock screen (AccountPreference), or empty. */
	public static String getSavedUserId(Context context)
	{
		return AccountPreference.getInstance(context).getUserId();
	}

	/** What the member answered to the lock screen's notice (LockScreenNoticeDialog), or empty. */
	public static String getNoticeConfirmValue(Context context)
	{
		return context.getSharedPreferences("lock_screen", Context.MODE_PRIVATE).getString("NOTICE_CONFIRM", "");
	}

	public static boolean isNetworkConnected(Context context)
	{
		return util.MemberInfoProvider.isNetworkAvailable();
	}
}
