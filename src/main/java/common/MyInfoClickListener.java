package common;

import android.preference.Preference;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.AuctionUrlConstants;
import com.ebay.kr.auction.settings.SettingsView;

/** The settings' member-information line: the member's page. */
public class MyInfoClickListener implements Preference.OnPreferenceClickListener
{
	private final SettingsView activity;

	public MyInfoClickListener(SettingsView activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		WebBrowserActivity.open(activity, AuctionUrlConstants.INSTANCE.getURL_MY_INFO_BY_MOBILE());
		return true;
	}
}
