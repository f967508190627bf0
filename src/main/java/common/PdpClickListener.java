package common;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;

/**
 * The same-item page's (PdpMainActivity) floating buttons: the filter button switches the seller
 * list between new and used items (when the other kind has items and nothing is loading), the sort
 * button brings the list back to its header, where the sort options are.
 */
public class PdpClickListener implements View.OnClickListener
{
	private final PdpMainActivity activity;

	public PdpClickListener(PdpMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.btnFilter)
		{
			boolean used = !PdpMainActivity.isUsedOnly(activity);
			if (PdpMainActivity.isLoading(activity)
					|| (used ? PdpMainActivity.getUsedItemCount(activity) : PdpMainActivity.getNewItemCount(activity)) == 0)
				return;
			PdpMainActivity.setUsedOnly(activity, used);
			PdpMainActivity.getLoadingView(activity).setVisibility(View.VISIBLE);
			PdpMainActivity.loadItemList(activity);
		}
		else if (v.getId() == R.id.btnSort)
		{
			PdpMainActivity.getListView(activity).setSelection(0);
		}
	}
}
