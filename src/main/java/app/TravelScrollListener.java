package app;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.search.v2.page.TierTravelActivity;

/**
 * The travel list asks for its next page when its end scrolls into view, unless a page is loading
 * or the last page came.
 */
public class TravelScrollListener implements AbsListView.OnScrollListener
{
	private final TierTravelActivity activity;

	public TravelScrollListener(TierTravelActivity activity)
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
		if (TierTravelActivity.isLoading(activity) || !TierTravelActivity.hasMore(activity))
			return;
		if (TierTravelActivity.getItems(activity).isEmpty() || firstVisibleItem + visibleItemCount < totalItemCount)
			return;
		TierTravelActivity.incrementPageNo(activity);
		TierTravelActivity.getFooterLayout(activity).setVisibility(View.VISIBLE);
		TierTravelActivity.loadNextPage(activity);
	}
}
