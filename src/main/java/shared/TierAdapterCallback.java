package shared;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * Adult items' pictures on the Tier default page show only once the member is certified.
 */
public class TierAdapterCallback implements FinderListAdapter.FinderAdapterCallback
{
	private final TierDefaultActivity activity;

	public TierAdapterCallback(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean isAdultCertified()
	{
		return TierDefaultActivity.isAdultCertified(activity);
	}
}
