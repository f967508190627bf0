package common;

import android.preference.Preference;

import com.ebay.kr.auction.settings.SettingsView;

/** The settings' marketing SMS box: both consents sent to the member's account. */
public class MarketingSmsClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public MarketingSmsClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		MarketingEmailClickListener.sendConsents(activity);
		return true;
	}
}
