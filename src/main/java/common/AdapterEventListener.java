package common;

import shared.FinderListAdapter;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The search result list's last row shown: while the list is appending and pages remain, the next
 * page is asked for.
 */
public class AdapterEventListener implements FinderListAdapter.PageListener
{
	private final SearchResultPageActivity activity;

	public AdapterEventListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onLastRowShown()
	{
		if (!SearchResultPageActivity.hasMore(activity) || SearchResultPageActivity.isRequesting(activity)
				|| SearchResultPageActivity.getPageIndex(activity) + 1 >= SearchResultPageActivity.getPageCount(activity))
			return;
		SearchResultPageActivity.incrementPageIndex(activity);
		SearchResultPageActivity.callStartSearch(activity, false);
	}
}
