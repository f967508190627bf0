package common;

import android.view.View;

import com.ebay.kr.auction.lockscreen.LockScreenActivity;

/** The right button: unlocks into the daily-benefit corner. */
public class LockRightButtonListener implements View.OnClickListener
{
	private final LockScreenActivity activity;

	public LockRightButtonListener(LockScreenActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		LockScreenLanding.openLanding(activity, "auction://dailybenefit", null);
	}
}
