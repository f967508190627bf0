package internal;

import com.ebay.kr.auction.search.v2.item.ProductItem;

import shared.FinderListAdapter;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * A product cell of a gallery row tapped: it opens as its type says.
 */
public class FinderItemHandler implements FinderListAdapter.FinderAdapterItemListener
{
	private final SearchResultPageActivity activity;

	public FinderItemHandler(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(ProductItem item)
	{
		SearchResultPageActivity.callHandleProductClick(activity, item);
	}
}
