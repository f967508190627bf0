package app;

import android.view.View;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * A recent keyword's delete button on the old search page (its tag): the keyword is deleted.
 */
public class RemoveListener implements View.OnClickListener
{
	private final SearchPageActivity activity;

	public RemoveListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		SearchPageActivity.deleteRecent(activity, (String) v.getTag());
	}
}
