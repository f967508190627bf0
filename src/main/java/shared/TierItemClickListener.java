package shared;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * A row of the Tier default page's list tapped: a product opens, a "more" row starts appending.
 */
public class TierItemClickListener implements AdapterView.OnItemClickListener
{
	private final TierDefaultActivity activity;

	public TierItemClickListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		if (item instanceof ProductItem)
			TierDefaultActivity.invokeOpenProductDetail(activity, (ProductItem) item);
		else if (item instanceof MoreTagItem)
			new TierAdapterClickListener(activity).onMoreClick((MoreTagItem) item);
	}
}
