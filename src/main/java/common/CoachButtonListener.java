package common;

import android.view.View;

import com.ebay.kr.auction.lockscreen.LockScreenActivity;

/** The guide card's button: the daily-benefit corner, where the points are. */
public class CoachButtonListener implements View.OnClickListener
{
	public CoachButtonListener(LockScreenActivity.AdPagerAdapter adapter)
	{
	}

	@Override
	public void onClick(View v)
	{
		LockScreenLanding.openLanding(v.getContext(), "auction://dailybenefit", null);
	}
}
