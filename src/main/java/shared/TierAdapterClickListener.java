package shared;

import com.ebay.kr.auction.search.v2.item.MoreTagItem;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * The Tier default page's "more" row: the list goes on appending from its next page.
 */
public class TierAdapterClickListener implements FinderListAdapter.FinderAdapterClickListener
{
	private final TierDefaultActivity activity;

	public TierAdapterClickListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onMoreClick(MoreTagItem item)
	{
		if (TierDefaultActivity.isLoading(activity))
			return;
		TierDefaultActivity.setLoadMore(activity, true);
		TierDefaultActivity.setPage(activity, TierDefaultActivity.getPage(activity) + 1);
		TierDefaultActivity.invokeRequestPage(activity, true);
	}
}
