package common;

import android.view.View;

import com.ebay.kr.auction.lockscreen.LockScreenActivity;

/** The middle button: unlocks. */
public class LockMiddleButtonListener implements View.OnClickListener
{
	private final LockScreenActivity activity;

	public LockMiddleButtonListener(LockScreenActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
