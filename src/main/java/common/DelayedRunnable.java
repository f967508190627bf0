package common;

import android.view.View;

import com.ebay.kr.auction.common.AuctionAppHeader;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * Once the keyword chips are in the search result page's header: the strip scrolls to its last chip.
 */
public class DelayedRunnable implements Runnable
{
	private final SearchResultPageActivity activity;

	public DelayedRunnable(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		AuctionAppHeader header = activity.findHeaderView();
		if (header != null && header.getSearchKeywordListView() != null)
			header.getSearchKeywordListView().fullScroll(View.FOCUS_RIGHT);
	}
}
