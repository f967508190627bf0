package o;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.search.v2.pdp.SellerProductListActivity;

/**
 * The same-item list (SellerProductListActivity) asks for its next page when its end scrolls into
 * view, unless a page is loading or the last page is shown.
 */
public class ScrollListener implements AbsListView.OnScrollListener
{
	private final SellerProductListActivity activity;

	public ScrollListener(SellerProductListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		if (SellerProductListActivity.isLoading(activity) || totalItemCount == 0 || firstVisibleItem + visibleItemCount < totalItemCount)
			return;
		if (SellerProductListActivity.getPageNo(activity) + 1 >= SellerProductListActivity.getPageCount(activity))
			return;
		SellerProductListActivity.incrementPageNo(activity);
		SellerProductListActivity.getLoadingView(activity).setVisibility(View.VISIBLE);
		SellerProductListActivity.requestItemList(activity);
	}
}
