package common;

import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;

/** The sign-in prompt before the member's drawer (header's my-page button): signed in, the member gets it. */
public class MyAuctionLoginDismissListener extends NaviLoginDismissListener
{
	public MyAuctionLoginDismissListener(NaviDrawActivity activity)
	{
		super(activity, HeaderView.ButtonType.myauction);
	}
}
