package common;

import com.android.volley.Response;
import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;
import com.ebay.kr.auction.gnb.ui.navi.data.LeftModelContainer;

/** The drawer's menu came: the screen keeps its services and the menu drawer shows it. */
public class LeftMenuResponseListener implements Response.Listener<LeftModelContainer>
{
	private final NaviDrawActivity activity;

	public LeftMenuResponseListener(NaviDrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(LeftModelContainer response)
	{
		if (response == null || response.Data == null)
		{
			return;
		}
		activity.homeServices.clear();
		if (response.Data.mobileAuctionHomeService != null)
		{
			activity.homeServices.addAll(response.Data.mobileAuctionHomeService);
		}
		activity.appServices.clear();
		if (response.Data.mobileAuctionAppService != null)
		{
			activity.appServices.addAll(response.Data.mobileAuctionAppService);
		}
		activity.rightDrawer.setMenu(response.Data);
	}
}
