package shared;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/** A list-mode row tapped: a product opens (after the adult check); other rows take their own taps. */
public class TierUsedItemClickListener implements AdapterView.OnItemClickListener
{
	private final TierUsedFinderItemListener productListener;

	public TierUsedItemClickListener(TierUsedListActivity activity)
	{
		this.productListener = new TierUsedFinderItemListener(activity);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		if (item instanceof ProductItem)
			productListener.onItemClick((ProductItem) item);
	}
}
