package o;

import android.view.View;

import com.ebay.kr.auction.common.AuctionMyAuctionActivity;
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM;

/** The old my-page screen's smile club box: the smile club setting icon opens the setting page in the no-title browser. */
public class OnSettingIconClick implements View.OnClickListener
{
	private final AuctionMyAuctionActivity activity;
	private final SmileClubMemberInfoExtM info;

	public OnSettingIconClick(AuctionMyAuctionActivity activity, SmileClubMemberInfoExtM info)
	{
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onClick(View view)
	{
		AuctionMyAuctionActivity.openNoTitleBrowser(activity, info.SettingUrl);
	}
}
