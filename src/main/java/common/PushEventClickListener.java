package common;

import android.preference.Preference;

import com.ebay.kr.auction.settings.SettingsView;

import util.AdultCertManager;

/** The settings' event-push box: kept, and both push settings sent to the member's account. */
public class PushEventClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public PushEventClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		AdultCertManager.getInstance(activity).setEventEnabled(activity.pushEventCheckBox.isChecked());
		PushClickListener.sendPushSettings(activity);
		return true;
	}
}
