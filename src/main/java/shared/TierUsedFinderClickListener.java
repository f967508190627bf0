package shared;

import android.view.View;

import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/**
 * The "more" row: the list starts appending, the next page is asked for under the footer's spinner;
 * from then on reaching the end of the list asks for the pages after it.
 */
public class TierUsedFinderClickListener implements FinderListAdapter.FinderAdapterClickListener
{
	private final TierUsedListActivity activity;

	public TierUsedFinderClickListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onMoreClick(MoreTagItem item)
	{
		if (TierUsedListActivity.isRequesting(activity))
			return;
		TierUsedListActivity.setLoadingMore(activity, true);
		requestNextPage(activity);
	}

	/** Asks for the page after the current one, if there is one, under the footer's spinner. */
	static void requestNextPage(TierUsedListActivity activity)
	{
		if (TierUsedListActivity.getPageIndex(activity) + 1 >= TierUsedListActivity.getPageCount(activity))
			return;
		TierUsedListActivity.incrementPageIndex(activity);
		TierUsedListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
		TierUsedListActivity.invokeRequestSearch(activity, false);
	}
}
