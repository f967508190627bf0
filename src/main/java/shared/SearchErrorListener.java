package shared;

import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

/** A failed overseas item search request: as a failed finder request, the page says so and closes. */
public class SearchErrorListener extends FinderErrorListener2
{
	public SearchErrorListener(TierGlobalActivity activity)
	{
		super(activity);
	}
}
