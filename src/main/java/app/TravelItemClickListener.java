package app;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.search.v2.item.DomesticTravelItem;
import com.ebay.kr.auction.search.v2.page.TierTravelActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

/**
 * A travel item row, tapped, opens that item's page; the list's footer opens nothing.
 */
public class TravelItemClickListener implements AdapterView.OnItemClickListener
{
	private final TierTravelActivity activity;

	public TravelItemClickListener(TierTravelActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		if (item instanceof DomesticTravelItem)
			VipActivity.Companion.open(TierTravelActivity.getContext(activity), ((DomesticTravelItem) item).itemNo, null, false, false);
	}
}
