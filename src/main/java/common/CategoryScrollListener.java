package common;

import android.widget.AbsListView;

import com.ebay.kr.auction.gnb.screen.activity.LPActivity;

/** The category list page's scrolling; the code shows no work done on it, so the list just scrolls. */
public class CategoryScrollListener implements AbsListView.OnScrollListener
{
	public CategoryScrollListener(LPActivity activity)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}
}
