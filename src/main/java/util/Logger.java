package util;

import android.util.Log;

/**
 * Debug log of the older screens: each call goes to logcat, under the caller's tag or "Logger".
 */
public class Logger
{
	private static final String TAG = "Logger";

	public static void log(String msg)
	{
		Log.d(TAG, String.valueOf(msg));
	}

	public static void log(String tag, String msg)
	{
		Log.d(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg)
	{
		Log.d(tag, String.valueOf(msg));
	}

	public static void debug(String tag, String msg)
	{
		Log.d(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg)
	{
		Log.i(tag, String.valueOf(msg));
	}
}
