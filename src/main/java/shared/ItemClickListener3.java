package shared;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

/** A list-mode row of the overseas list tapped: a product opens (after the adult check). */
public class ItemClickListener3 implements AdapterView.OnItemClickListener
{
	private final ResultListAdapterListener productListener;

	public ItemClickListener3(TierGlobalActivity activity)
	{
		this.productListener = new ResultListAdapterListener(activity);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		if (item instanceof ProductItem)
			productListener.onItemClick((ProductItem) item);
	}
}
