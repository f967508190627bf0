package internal;

import com.ebay.kr.auction.search.v2.item.MoreTagItem;

import shared.FinderListAdapter;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The "more" row of the search result list: the list goes on appending, from its next page.
 */
public class AdapterClickHandler implements FinderListAdapter.FinderAdapterClickListener
{
	private final SearchResultPageActivity activity;

	public AdapterClickHandler(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onMoreClick(MoreTagItem item)
	{
		if (SearchResultPageActivity.isRequesting(activity))
			return;
		SearchResultPageActivity.setHasMore(activity, true);
		SearchResultPageActivity.incrementPageIndex(activity);
		SearchResultPageActivity.callStartSearch(activity, true);
	}
}
