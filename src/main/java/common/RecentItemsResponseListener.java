package common;

import com.android.volley.Response;
import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;
import com.ebay.kr.auction.gnb.ui.navi.data.RightRecentModelContainer;

/** The member's recently viewed items came: the screen keeps them and the member drawer lists them. */
public class RecentItemsResponseListener implements Response.Listener<RightRecentModelContainer>
{
	private final NaviDrawActivity activity;

	public RecentItemsResponseListener(NaviDrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(RightRecentModelContainer response)
	{
		activity.recentItems.clear();
		if (response != null && response.Data != null && response.Data.items != null)
		{
			activity.recentItems.addAll(response.Data.items);
		}
		activity.myAuctionDrawer.setRecentItems(activity.recentItems);
	}
}
