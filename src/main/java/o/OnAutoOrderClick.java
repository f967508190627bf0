package o;

import android.view.View;

import com.ebay.kr.auction.common.AuctionMyAuctionActivity;
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM;

/** The old my-page screen's smile club box: the auto order button opens the auto order page in the no-title browser. */
public class OnAutoOrderClick implements View.OnClickListener
{
	private final AuctionMyAuctionActivity activity;
	private final SmileClubMemberInfoExtM info;

	public OnAutoOrderClick(AuctionMyAuctionActivity activity, SmileClubMemberInfoExtM info)
	{
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onClick(View view)
	{
		AuctionMyAuctionActivity.openNoTitleBrowser(activity, info.AutoOrderUrl);
	}
}
