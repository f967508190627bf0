package common;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.search.v2.pdp.FeedbackListActivity;

/**
 * The review list (FeedbackListActivity) asks for the next page of the tab shown when its end
 * scrolls into view, unless a page is loading or the last page is shown.
 */
public class FeedbackScrollListener2 implements AbsListView.OnScrollListener
{
	private final FeedbackListActivity activity;

	public FeedbackScrollListener2(FeedbackListActivity activity)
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
		if (FeedbackListActivity.isLoading(activity) || totalItemCount == 0 || firstVisibleItem + visibleItemCount < totalItemCount)
			return;
		if (FeedbackListActivity.getPageNo(activity) + 1 >= FeedbackListActivity.getPageCount(activity))
			return;
		FeedbackListActivity.nextPageNo(activity);
		FeedbackListActivity.getLoadingView(activity).setVisibility(View.VISIBLE);
		if (FeedbackListActivity.getFeedbackType(activity) == 0)
			FeedbackListActivity.requestDetailFeedbacks(activity, FeedbackListActivity.getCatalogId(activity));
		else
			FeedbackListActivity.requestNormalFeedbacks(activity, FeedbackListActivity.getCatalogId(activity));
	}
}
