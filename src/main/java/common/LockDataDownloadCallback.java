package common;

import android.text.TextUtils;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.lockscreen.LockScreenActivity;

/** The card screen's title: the message of the point ads, else the points earned. */
public class LockDataDownloadCallback implements LockDataDownloader.Callback
{
	private final LockScreenActivity activity;

	public LockDataDownloadCallback(LockScreenActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDownloaded(LockDownloadResult result)
	{
		if (activity.isFinishing() || activity.getTitleView() == null)
		{
			return;
		}
		activity.getTitleView().setText(TextUtils.isEmpty(result.message)
				? activity.getString(R.string.lock_screen_total_point, result.totalPoint) : result.message);
	}
}
