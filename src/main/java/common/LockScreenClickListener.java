package common;

import android.preference.Preference;

import com.ebay.kr.auction.settings.SettingsView;

/** The settings' lock-screen box: its new state is applied (the lock-screen service on or off). */
public class LockScreenClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public LockScreenClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		activity.applyLockScreenSetting();
		return true;
	}
}
