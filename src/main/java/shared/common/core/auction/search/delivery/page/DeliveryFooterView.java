package shared.common.core.auction.search.delivery.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ebay.kr.auction.R;

/**
 * The delivery list's (DeliveryLpActivity) footer: the notice that each store takes and delivers
 * its own orders.
 */
public class DeliveryFooterView extends LinearLayout
{
	public DeliveryFooterView(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.legacy_search_delivery_footer, this, true);
	}
}
