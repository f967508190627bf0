package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The lock screen's point settings: whether unlocks fetch the point ads (on until reset), and the
 * point ads last fetched (common.PointAdManager keeps them in the same file). A stop of the
 * lock-screen service resets them.
 */
public class AdPointSettings
{
	static final String PREFS = "lock_screen_point";
	private final SharedPreferences prefs;

	private AdPointSettings(Context context)
	{
		prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static AdPointSettings getInstance(Context context)
	{
		return new AdPointSettings(context);
	}

	public boolean isPointEnabled()
	{
		return prefs.getBoolean("POINT_ENABLED", true);
	}

	public void reset()
	{
		prefs.edit().clear().apply();
	}
}
