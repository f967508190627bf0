package common;

import android.preference.Preference;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.settings.SettingsView;

import java.io.File;

/** The settings' cache line: the app's cache files are deleted. */
public class DeleteCacheClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public DeleteCacheClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		delete(activity.getCacheDir());
		Toast.makeText(activity, R.string.settings_cache_deleted, Toast.LENGTH_SHORT).show();
		return true;
	}

	private static void delete(File dir)
	{
		File[] files = dir == null ? null : dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
		{
			if (files[i].isDirectory())
			{
				delete(files[i]);
			}
			files[i].delete();
		}
	}
}
