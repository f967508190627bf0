package common;

import android.content.Context;
import android.content.SharedPreferences;

/** The member id the lock screen keeps for signing in again. */
public class AccountPreference
{
	private final SharedPreferences prefs;

	private AccountPreference(Context context)
	{
		prefs = context.getApplicationContext().getSharedPreferences("lock_screen", Context.MODE_PRIVATE);
	}

	public static AccountPreference getInstance(Context context)
	{
		return new AccountPreference(context);
	}

	public void saveUserId(String userId)
	{
		prefs.edit().putString("USER_ID", userId).apply();
	}

	public String getUserId()
	{
		return prefs.getString("USER_ID", "");
	}
}
