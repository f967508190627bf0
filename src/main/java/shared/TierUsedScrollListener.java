package shared;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/**
 * The used-item list scrolled: the bars above it slide up with the list, by as much as the filter
 * bar is tall (nothing while that bar is hidden), and come back as the list returns to the top.
 */
public class TierUsedScrollListener implements AbsListView.OnScrollListener
{
	private final TierUsedListActivity activity;

	public TierUsedScrollListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		View topView = TierUsedListActivity.getTopView(activity);
		View headerBar = TierUsedListActivity.getHeaderBar(activity);
		if (topView == null || headerBar == null)
			return;
		int offset = TierUsedListActivity.invokeGetListScrollOffset(activity);
		int barHeight = headerBar.getVisibility() == View.VISIBLE ? headerBar.getHeight() : 0;
		float y = TierUsedListActivity.setScrollOffsetY(activity, -Math.min(offset, barHeight));
		topView.setTranslationY(y);
	}
}
