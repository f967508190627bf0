package internal;

import com.ebay.kr.auction.search.v2.item.SortOptionItem;

import java.util.ArrayList;

import shared.ProductLoader;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * A sort chosen on the search result page: it is logged and marked, and the results reload from
 * their first page in that order.
 */
public class PopupCallbackHandler implements ProductLoader.SortPopupListener
{
	private final SearchResultPageActivity activity;

	public PopupCallbackHandler(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSortSelected(SortOptionItem item)
	{
		SearchResultPageActivity.callLogSortClick(activity, item.Title);
		ArrayList<SortOptionItem> options = SearchResultPageActivity.getSortOptionItems(activity);
		for (SortOptionItem option : options)
			option.IsSelected = option == item;
		SearchResultPageActivity.setPendingKeyword(activity, item.Title);
		FilterHandler2.reload(activity);
	}
}
