package app;

import android.view.View;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * The old search page's shortcut under the box: the typed text is searched.
 */
public class ShortcutClickListener implements View.OnClickListener
{
	private final SearchPageActivity activity;

	public ShortcutClickListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		SearchPageActivity.search(activity, activity.searchEditText.getText().toString(), null);
	}
}
