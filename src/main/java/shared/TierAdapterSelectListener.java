package shared;

import com.ebay.kr.auction.search.v2.item.ProductItem;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * A product cell of the Tier default page's gallery row tapped: it opens.
 */
public class TierAdapterSelectListener implements FinderListAdapter.FinderAdapterItemListener
{
	private final TierDefaultActivity activity;

	public TierAdapterSelectListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(ProductItem item)
	{
		TierDefaultActivity.invokeOpenProductDetail(activity, item);
	}
}
