package app;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.page.TierMdshopActivity;

/**
 * The md shop list's close button closes the screen.
 */
public class MdShopClickListener implements View.OnClickListener
{
	private final TierMdshopActivity activity;

	public MdShopClickListener(TierMdshopActivity activity)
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
