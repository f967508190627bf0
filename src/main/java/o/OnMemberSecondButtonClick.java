package o;

import android.view.View;

import com.ebay.kr.auction.common.AuctionMyAuctionActivity;
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM;

/** The old my-page screen's smile club box: the member's second smile club button opens its landing in the no-title browser. */
public class OnMemberSecondButtonClick implements View.OnClickListener
{
	private final AuctionMyAuctionActivity activity;
	private final SmileClubMemberInfoExtM info;

	public OnMemberSecondButtonClick(AuctionMyAuctionActivity activity, SmileClubMemberInfoExtM info)
	{
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onClick(View view)
	{
		AuctionMyAuctionActivity.openNoTitleBrowser(activity, info.SmileClubButtonList.get(1).getLandingUrl());
	}
}
