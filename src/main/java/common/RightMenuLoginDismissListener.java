package common;

import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;

/** The sign-in prompt before the member's drawer (header's right button): signed in, the member gets it. */
public class RightMenuLoginDismissListener extends NaviLoginDismissListener
{
	public RightMenuLoginDismissListener(NaviDrawActivity activity)
	{
		super(activity, HeaderView.ButtonType.right);
	}
}
