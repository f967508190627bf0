package common;

import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;

/** The sign-in prompt before the cart: signed in, the member gets it. */
public class BasketLoginDismissListener extends NaviLoginDismissListener
{
	public BasketLoginDismissListener(NaviDrawActivity activity)
	{
		super(activity, HeaderView.ButtonType.basket);
	}
}
