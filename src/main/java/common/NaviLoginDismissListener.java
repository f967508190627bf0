package common;

import android.content.DialogInterface;

import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;
import com.ebay.kr.auction.signin.LoginManager;

/**
 * After the drawer screen's sign-in prompt closes: a member signed in by then gets the header action
 * that asked for it (if any); otherwise the member's drawer is closed.
 */
class NaviLoginDismissListener implements DialogInterface.OnDismissListener
{
	private final NaviDrawActivity activity;
	private final HeaderView.ButtonType action;

	NaviLoginDismissListener(NaviDrawActivity activity, HeaderView.ButtonType action)
	{
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (LoginManager.INSTANCE.isLoggedIn())
		{
			if (action != null)
			{
				activity.onHeaderAction(action, null, null);
			}
		}
		else if (activity.drawerLayout.isDrawerOpen(activity.myAuctionDrawer))
		{
			activity.drawerLayout.closeDrawer(activity.myAuctionDrawer);
		}
	}
}
