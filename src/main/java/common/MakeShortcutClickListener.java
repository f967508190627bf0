package common;

import android.content.Intent;
import android.preference.Preference;

import com.ebay.kr.auction.settings.AddShortcutActivity;
import com.ebay.kr.auction.settings.SettingsView;

/** The settings' shortcut line: the shortcut settings. */
public class MakeShortcutClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public MakeShortcutClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		activity.startActivity(new Intent(activity, AddShortcutActivity.class));
		return true;
	}
}
