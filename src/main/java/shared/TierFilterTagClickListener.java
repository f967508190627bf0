package shared;

import android.view.View;

import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * A chosen filter's chip on the Tier default page tapped: that filter is taken off and the list reloads.
 */
public class TierFilterTagClickListener implements View.OnClickListener
{
	private final TierDefaultActivity activity;

	public TierFilterTagClickListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		TierDialogListener.remove(activity, (DetailFilterSelectedItem) v.getTag());
	}
}
