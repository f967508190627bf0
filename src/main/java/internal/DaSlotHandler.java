package internal;

import com.ebay.kr.auction.search.v2.item.DaSlotItem;

import shared.DaSlotHeaderView;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The ad slot above the search results tapped: the click is logged (the slot opens its landing itself).
 */
public class DaSlotHandler implements DaSlotHeaderView.DaSlotListener
{
	private final SearchResultPageActivity activity;

	public DaSlotHandler(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDaSlotClick(DaSlotItem item)
	{
		SearchResultPageActivity.callLogBannerClick(activity);
	}
}
