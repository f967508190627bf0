package shared;

import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/**
 * A product tapped on the used-item list: an adult item asks for the adult certification first
 * (the page's loggedIn holds the certification state), any other opens as the page opens products.
 */
public class TierUsedFinderItemListener implements FinderListAdapter.FinderAdapterItemListener
{
	private final TierUsedListActivity activity;

	public TierUsedFinderItemListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(ProductItem item)
	{
		if (item.isAdult && !TierUsedListActivity.isLoggedIn(activity))
			TierUsedListActivity.invokeShowAdultCertification(activity);
		else
			TierUsedListActivity.invokeOpenProduct(activity, item);
	}
}
