package common;

import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;

/** The sign-in prompt of the member's drawer opened while signed out: still signed out, the drawer closes. */
public class DrawerLoginDismissListener extends NaviLoginDismissListener
{
	public DrawerLoginDismissListener(NaviDrawActivity activity)
	{
		super(activity, null);
	}
}
