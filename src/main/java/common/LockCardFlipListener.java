package common;

import android.view.View;

import com.ebay.kr.auction.lockscreen.LockScreenActivity;

/** A card flipped into place: the title comes back. */
public class LockCardFlipListener implements CardPagerView.FlipListener
{
	private final LockScreenActivity activity;

	public LockCardFlipListener(LockScreenActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onFlip(int position)
	{
		activity.getTitleView().setVisibility(View.VISIBLE);
	}
}
