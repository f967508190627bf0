package app;

import android.view.View;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * The old search page's recent-keyword page, "delete all" tapped: every recent keyword is deleted.
 */
public class PagerClickListener implements View.OnClickListener
{
	private final SearchPageActivity activity;

	public PagerClickListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		SearchPageActivity.deleteAllRecent(activity);
	}
}
