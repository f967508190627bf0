package app;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.search.v2.page.TierMdshopActivity;

/**
 * The md shop list asks for its next page when its end scrolls into view, unless a page is loading
 * or the last page came.
 */
public class MdShopScrollListener implements AbsListView.OnScrollListener
{
	private final TierMdshopActivity activity;

	public MdShopScrollListener(TierMdshopActivity activity)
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
		if (TierMdshopActivity.isLoading(activity) || !TierMdshopActivity.hasMore(activity))
			return;
		if (TierMdshopActivity.getItems(activity).isEmpty() || firstVisibleItem + visibleItemCount < totalItemCount)
			return;
		TierMdshopActivity.incrementPageNo(activity);
		TierMdshopActivity.getFooterLayout(activity).setVisibility(View.VISIBLE);
		TierMdshopActivity.loadNextPage(activity);
	}
}
