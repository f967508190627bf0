package shared;

import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/** A failed item search request: as a failed finder request, the page says so and closes. */
public class TierUsedSearchErrorListener extends TierUsedFinderErrorListener
{
	public TierUsedSearchErrorListener(TierUsedListActivity activity)
	{
		super(activity);
	}
}
