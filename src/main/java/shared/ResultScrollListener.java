package shared;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

/**
 * The overseas list scrolled: the filter bar slides up with the list by as much as it is tall and
 * comes back as the list returns to the top; while the list is appending, reaching its end asks for
 * the next page.
 */
public class ResultScrollListener implements AbsListView.OnScrollListener
{
	private final TierGlobalActivity activity;

	public ResultScrollListener(TierGlobalActivity activity)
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
		View filterContainer = TierGlobalActivity.getFilterContainer(activity);
		if (filterContainer != null && filterContainer.getVisibility() == View.VISIBLE)
		{
			int offset = TierGlobalActivity.getScrollOffsetOf(activity);
			filterContainer.setTranslationY(-Math.min(offset, filterContainer.getHeight()));
		}
		if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
				&& TierGlobalActivity.isPaging(activity) && !TierGlobalActivity.isLoading(activity))
			ListAdapterListener.requestNextPage(activity);
	}
}
