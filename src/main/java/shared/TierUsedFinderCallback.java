package shared;

import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/** Adult pictures show once the member is certified (the page's loggedIn holds that state). */
public class TierUsedFinderCallback implements FinderListAdapter.FinderAdapterCallback
{
	private final TierUsedListActivity activity;

	public TierUsedFinderCallback(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean isAdultCertified()
	{
		return TierUsedListActivity.isLoggedIn(activity);
	}
}
