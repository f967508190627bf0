package common;

import android.preference.Preference;

import com.ebay.kr.auction.settings.SettingsView;

import util.AdultCertManager;

/** The settings' push box: kept, and both push settings sent to the member's account. */
public class PushClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public PushClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		AdultCertManager settings = AdultCertManager.getInstance(activity);
		settings.setPushEnabled(activity.pushCheckBox.isChecked());
		sendPushSettings(activity);
		return true;
	}

	static void sendPushSettings(SettingsView activity)
	{
		activity.new CommonRequestTask(activity.getPackageName(), String.valueOf(activity.pushCheckBox.isChecked()),
				String.valueOf(activity.pushEventCheckBox.isChecked()), AdultCertManager.getInstance(activity).getRegistrationId()).execute();
	}
}
