package shared;

import android.view.View;

import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/** The filter bar's close button: every filter is cleared and the list reloads. */
public class TierUsedCloseClickListener implements View.OnClickListener
{
	private final TierUsedListActivity activity;

	public TierUsedCloseClickListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		TierUsedFilterDialogListener.clearFilters(activity);
	}
}
