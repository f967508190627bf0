package common;

import android.view.ViewTreeObserver;

import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;

/**
 * Once the drawer screen is laid out, its views are placed below the header: by the header's height
 * for the page type (applyHeight, through the header's banner action), else below its measured
 * height. Marks the screen's layout ready and listens no more.
 */
public class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	private final NaviDrawActivity activity;
	private final boolean applyHeight;

	public HeaderLayoutListener(NaviDrawActivity activity, boolean applyHeight)
	{
		this.activity = activity;
		this.applyHeight = applyHeight;
	}

	@Override
	public void onGlobalLayout()
	{
		if (activity.headerView.getMeasuredHeight() == 0)
		{
			return;
		}
		activity.bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		NaviDrawActivity.setLayoutReady(activity, true);
		if (applyHeight)
		{
			activity.onHeaderAction(HeaderView.ButtonType.banner, null, null);
		}
		else
		{
			activity.applyHeaderMargins();
		}
	}
}
