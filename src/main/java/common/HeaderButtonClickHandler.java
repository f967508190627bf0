package common;

import com.ebay.kr.auction.data.IssueKeywordListT;
import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;

/** Hands the drawer screen's header buttons to the screen. */
public class HeaderButtonClickHandler implements HeaderView.OnHeaderButtonClickListener
{
	private final NaviDrawActivity activity;

	public HeaderButtonClickHandler(NaviDrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onHeaderButtonClick(HeaderView.ButtonType type, String keyword, IssueKeywordListT.IssueKeywordItemT adItem)
	{
		activity.onHeaderAction(type, keyword, adItem);
	}
}
