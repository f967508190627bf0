package common;

import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.lockscreen.LockScreenActivity;

/** The left button: unlocks into the app. */
public class LockLeftButtonListener implements View.OnClickListener
{
	private final LockScreenActivity activity;

	public LockLeftButtonListener(LockScreenActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		if (intent != null)
		{
			activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		activity.finish();
	}
}
