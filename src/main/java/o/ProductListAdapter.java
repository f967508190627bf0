package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.PdpBaseItem;
import com.ebay.kr.auction.search.v2.item.SellerItem;

import common.KeptListAdapter;

/**
 * The sellers of one catalog item (search/v2/pdp/SellerProductListActivity): one row per seller with
 * its name, price and price detail, shipping fee, satisfaction and review and sales counts, and the
 * lowest-price tag on the lowest item. The list handed to setItems is kept and redrawn.
 */
public class ProductListAdapter extends KeptListAdapter<PdpBaseItem>
{
	public ProductListAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_search_seller_row, parent, false);

		SellerItem item = (SellerItem) items.get(position);
		((TextView) view.findViewById(R.id.legacy_seller_name)).setText(item.sellerName);
		((TextView) view.findViewById(R.id.legacy_seller_price)).setText(item.price);
		((TextView) view.findViewById(R.id.legacy_seller_price_detail)).setText(item.priceDetail);
		((TextView) view.findViewById(R.id.legacy_seller_shipping_fee)).setText(item.shippingFee);
		((TextView) view.findViewById(R.id.legacy_seller_counts)).setText(context.getString(R.string.legacy_search_seller_counts, item.satisfactionRate, item.feedBackCount, item.payCount));
		view.findViewById(R.id.legacy_seller_lowest).setVisibility(item.isLowestItem ? View.VISIBLE : View.GONE);
		return view;
	}
}
