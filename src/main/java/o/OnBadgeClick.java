package o;

import android.view.View;

import com.ebay.kr.auction.common.AuctionMyAuctionActivity;
import com.ebay.kr.auction.constant.AuctionUrlConstants;

/** The old my-page screen: a tap on the badge count opens that part of the my page in the no-title browser. */
public class OnBadgeClick implements View.OnClickListener
{
	private final AuctionMyAuctionActivity activity;

	public OnBadgeClick(AuctionMyAuctionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		AuctionMyAuctionActivity.openNoTitleBrowser(activity, AuctionUrlConstants.INSTANCE.getURL_MY_A_HOME());
	}
}
