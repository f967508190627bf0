package common;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;

/**
 * The same-item page's (PdpMainActivity) filter and sort buttons float over the list only while
 * its header, which holds the same choices, is scrolled out of view.
 */
public class PdpScrollListener implements AbsListView.OnScrollListener
{
	private final PdpMainActivity activity;

	public PdpScrollListener(PdpMainActivity activity)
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
		View buttons = activity.findViewById(R.id.legacy_pdp_floating_buttons);
		if (buttons != null)
			buttons.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
	}
}
