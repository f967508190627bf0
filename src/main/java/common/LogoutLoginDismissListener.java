package common;

import android.content.DialogInterface;

import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;
import com.ebay.kr.auction.signin.LoginManager;

/** The sign-in prompt before a log-out: a member signed in by then is logged out. */
public class LogoutLoginDismissListener implements DialogInterface.OnDismissListener
{
	private final NaviDrawActivity activity;

	public LogoutLoginDismissListener(NaviDrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (LoginManager.INSTANCE.isLoggedIn())
		{
			activity.logout();
		}
	}
}
