package shared;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * The Tier default page's last row shown: while appending and pages remain, the next page is asked for.
 */
public class TierAdapterListener implements FinderListAdapter.PageListener
{
	private final TierDefaultActivity activity;

	public TierAdapterListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onLastRowShown()
	{
		if (!TierDefaultActivity.isLoadMore(activity) || TierDefaultActivity.isLoading(activity) || TierDefaultActivity.getPage(activity) + 1 >= TierDefaultActivity.getPageCount(activity))
			return;
		TierDefaultActivity.setPage(activity, TierDefaultActivity.getPage(activity) + 1);
		TierDefaultActivity.invokeRequestPage(activity, false);
	}
}
