package common;

import android.preference.Preference;

import com.ebay.kr.auction.settings.SettingsView;

/** The settings' marketing e-mail box: both consents sent to the member's account. */
public class MarketingEmailClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public MarketingEmailClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		sendConsents(activity);
		return true;
	}

	static void sendConsents(SettingsView activity)
	{
		activity.new SetSmsEmailYnTask(activity.marketingEmailCheckBox.isChecked() ? "Y" : "N",
				activity.marketingSmsCheckBox.isChecked() ? "Y" : "N").execute();
	}
}
