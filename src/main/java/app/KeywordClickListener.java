package app;

import android.view.View;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * A keyword tapped on the old search page (its tag): it is searched.
 */
public class KeywordClickListener implements View.OnClickListener
{
	private final SearchPageActivity activity;

	public KeywordClickListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		String keyword = (String) v.getTag();
		activity.searchEditText.setText(keyword);
		SearchPageActivity.search(activity, keyword, null);
	}
}
