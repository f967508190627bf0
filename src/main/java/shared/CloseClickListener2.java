package shared;

import android.view.View;

import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

/** The overseas list's filter bar close button: every filter is cleared and the list reloads. */
public class CloseClickListener2 implements View.OnClickListener
{
	private final TierGlobalActivity activity;

	public CloseClickListener2(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		TierGlobalActivity.trackFinderResetOf(activity);
		FilterDialogListener.clearFilters(activity);
	}
}
