package o;

import android.content.DialogInterface;

import com.ebay.kr.auction.common.AuctionMyAuctionActivity;

/** The old my-page screen's popup: once it is dismissed the member data is loaded again. */
public class OnPopupDismiss implements DialogInterface.OnDismissListener
{
	private final AuctionMyAuctionActivity activity;

	public OnPopupDismiss(AuctionMyAuctionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		activity.refreshData();
	}
}
