package app;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.page.TierTravelActivity;

/**
 * The travel list's close button closes the screen.
 */
public class TravelClickListener implements View.OnClickListener
{
	private final TierTravelActivity activity;

	public TravelClickListener(TierTravelActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.close)
			activity.finish();
	}
}
