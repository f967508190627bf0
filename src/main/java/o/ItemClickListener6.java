package o;

import android.widget.AdapterView;
import android.view.View;

import com.ebay.kr.auction.search.v2.item.SellerItem;
import com.ebay.kr.auction.search.v2.pdp.SellerProductListActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

/**
 * A seller row of the same-item list (SellerProductListActivity), tapped, opens that seller's item
 * page; the list's spacer header and footer open nothing.
 */
public class ItemClickListener6 implements AdapterView.OnItemClickListener
{
	private final SellerProductListActivity activity;

	public ItemClickListener6(SellerProductListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		if (item instanceof SellerItem)
		{
			VipActivity.Companion.open(SellerProductListActivity.getActivityContext(activity), ((SellerItem) item).itemNo, null, false, false);
		}
	}
}
