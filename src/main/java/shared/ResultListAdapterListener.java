package shared;

import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

/**
 * A product tapped on the overseas list: an adult item asks for the adult certification first,
 * any other opens its item page.
 */
public class ResultListAdapterListener implements FinderListAdapter.FinderAdapterItemListener
{
	private final TierGlobalActivity activity;

	public ResultListAdapterListener(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(ProductItem item)
	{
		if (item.isAdult && !TierGlobalActivity.isAdultCertified(activity))
			TierGlobalActivity.openCertificationOf(activity);
		else
			TierGlobalActivity.openProductItemOf(activity, item);
	}
}
