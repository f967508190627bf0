package o;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.common.AuctionMyAuctionActivity;

/** The old my-page screen's list: the loading view goes away once the list is scrolled. */
public class ScrollStateListener implements AbsListView.OnScrollListener
{
	private final AuctionMyAuctionActivity activity;

	public ScrollStateListener(AuctionMyAuctionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		View loading = AuctionMyAuctionActivity.getLoadingView(activity);
		if (scrollState != SCROLL_STATE_IDLE && loading != null)
		{
			loading.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}
}
