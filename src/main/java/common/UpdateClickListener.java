package common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.ebay.kr.auction.settings.SettingsView;

/** The settings' update line: the app's page in the store. */
public class UpdateClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public UpdateClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		try
		{
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		}
		catch (ActivityNotFoundException e)
		{
			return false;
		}
		return true;
	}
}
