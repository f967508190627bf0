package common;

import android.view.View;

import com.ebay.kr.auction.lockscreen.LockScreenActivity;

/** A card touched: the title steps aside while the card is moved. */
public class LockCardTouchListener implements CardPagerView.TouchDownListener
{
	private final LockScreenActivity activity;

	public LockCardTouchListener(LockScreenActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTouchDown()
	{
		activity.getTitleView().setVisibility(View.INVISIBLE);
	}
}
