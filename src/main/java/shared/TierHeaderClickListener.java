package shared;

import android.view.View;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * The Tier default page's top button: the list goes back to its first row.
 */
public class TierHeaderClickListener implements View.OnClickListener
{
	private final TierDefaultActivity activity;

	public TierHeaderClickListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		TierDefaultActivity.getListView(activity).setSelection(0);
	}
}
