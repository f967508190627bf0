package util;

import app.logging.AppLogger;

/**
 * The app's logger under the name the older screens import; every call goes to app.logging.AppLogger,
 * under the caller's tag or "Logger".
 */
public class Logger
{
	private static final String TAG = "Logger";

	public static void log(String msg)
	{
		AppLogger.d(TAG, String.valueOf(msg));
	}

	public static void log(String tag, String msg)
	{
		AppLogger.d(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg)
	{
		AppLogger.d(tag, String.valueOf(msg));
	}

	public static void debug(String msg)
	{
		AppLogger.d(TAG, String.valueOf(msg));
	}

	public static void debug(String tag, String msg)
	{
		AppLogger.d(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg)
	{
		AppLogger.i(tag, String.valueOf(msg));
	}

	public static void info(String tag, String msg)
	{
		AppLogger.i(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg)
	{
		AppLogger.error(tag, String.valueOf(msg));
	}
}
