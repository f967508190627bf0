package shared;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * The Tier default page's list scrolled: the filter bar slides up with it by as much as it is tall.
 */
public class TierScrollListener implements AbsListView.OnScrollListener
{
	private final TierDefaultActivity activity;

	public TierScrollListener(TierDefaultActivity activity)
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
		View bar = TierDefaultActivity.getCategoryLayout(activity);
		if (bar != null)
			bar.setTranslationY(-Math.min(TierDefaultActivity.invokeComputeListScrollOffset(activity), bar.getHeight()));
	}
}
