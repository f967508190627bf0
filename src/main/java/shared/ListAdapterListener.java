package shared;

import android.view.View;

import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

/**
 * The overseas list's "more" row: the list starts appending and the next page is asked for under
 * the footer's spinner; from then on reaching the end of the list asks for the pages after it.
 */
public class ListAdapterListener implements FinderListAdapter.FinderAdapterClickListener
{
	private final TierGlobalActivity activity;

	public ListAdapterListener(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onMoreClick(MoreTagItem item)
	{
		if (TierGlobalActivity.isLoading(activity))
			return;
		TierGlobalActivity.setPaging(activity, true);
		requestNextPage(activity);
	}

	/** Asks for the page after the current one, if there is one, under the footer's spinner. */
	static void requestNextPage(TierGlobalActivity activity)
	{
		if (TierGlobalActivity.getPageIndex(activity) + 1 >= TierGlobalActivity.getPageCount(activity))
			return;
		TierGlobalActivity.nextPageIndex(activity);
		TierGlobalActivity.getLoadingView(activity).setVisibility(View.VISIBLE);
		TierGlobalActivity.requestItemsWith(activity, false);
	}
}
