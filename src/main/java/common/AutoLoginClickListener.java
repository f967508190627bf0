package common;

import android.preference.Preference;

import com.ebay.kr.auction.settings.SettingsView;

import util.AdultCertManager;

/** The settings' auto-login box: kept as the member's auto-login choice. */
public class AutoLoginClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public AutoLoginClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		AdultCertManager.getInstance(activity).setAutoLoginEnabled(activity.autoLoginCheckBox.isChecked());
		return true;
	}
}
