package common;

import android.view.ViewTreeObserver;

import com.ebay.kr.auction.showroom.ShowroomCornerActivity;

/**
 * Puts the showroom's pager below its header once the header has been measured, then stops
 * listening.
 */
public class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener
{
	private final ShowroomCornerActivity activity;

	public LayoutListener2(ShowroomCornerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout()
	{
		if (activity.findHeaderView() == null || activity.findHeaderView().getMeasuredHeight() == 0) return;
		activity.resetLayout();
		activity.findViewById(com.ebay.kr.auction.R.id.showroomcorner).getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
