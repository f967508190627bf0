package o;

import android.view.View;

import com.ebay.kr.auction.common.AuctionMyAuctionActivity;

/** The old my-page screen's retry view: loads the member data again. */
public class OnRetryClick implements View.OnClickListener
{
	private final AuctionMyAuctionActivity activity;

	public OnRetryClick(AuctionMyAuctionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.refreshData();
	}
}
