package common;

import android.view.View;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The line of the search result page's chosen filters tapped: the filter sheet opens.
 */
public class DividerClickListener implements View.OnClickListener
{
	private final SearchResultPageActivity activity;

	public DividerClickListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		SearchResultPageActivity.callShowFilterDialog(activity, false);
	}
}
