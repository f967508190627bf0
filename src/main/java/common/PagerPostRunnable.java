package common;

import com.ebay.kr.auction.smart.MartSmartCornerActivity;

/**
 * Posted on the mart smart-delivery corner's pager when its header title is tapped: back to the
 * first category page.
 */
public class PagerPostRunnable implements Runnable
{
	private final MartSmartCornerActivity activity;

	public PagerPostRunnable(MartSmartCornerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.viewPager.setCurrentItem(0, true);
	}
}
