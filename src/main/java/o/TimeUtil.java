package o;

/** The time of now, in milliseconds, as the lock screen's links carry it. */
public class TimeUtil
{
	public static long currentTime()
	{
		return System.currentTimeMillis();
	}
}
