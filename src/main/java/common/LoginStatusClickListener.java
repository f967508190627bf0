package common;

import android.preference.Preference;

import com.ebay.kr.auction.settings.SettingsView;
import com.ebay.kr.auction.signin.SignInManager;

import util.LoginManager;

/** The settings' sign-in line: signs a member out, or opens the sign-in. */
public class LoginStatusClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public LoginStatusClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		if (LoginManager.getInstance().isLoggedIn())
		{
			activity.logout();
		}
		else
		{
			SignInManager.startSignIn(activity);
		}
		return true;
	}
}
