package internal;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The search result list scrolled: its offset is kept, and the sort bar slides up with the list by
 * as much as it is tall.
 */
public class ScrollHandler implements AbsListView.OnScrollListener
{
	private final SearchResultPageActivity activity;

	public ScrollHandler(SearchResultPageActivity activity)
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
		int offset = SearchResultPageActivity.invokeGetListPosition(activity);
		SearchResultPageActivity.setOffsetY(activity, offset);
		View sortBar = SearchResultPageActivity.getSortBar(activity);
		if (sortBar != null)
			sortBar.setTranslationY(-Math.min(offset, sortBar.getHeight()));
	}
}
