package app;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * The old search page's keyboard search key: the box's text is searched.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener
{
	private final SearchPageActivity activity;

	public SearchEditorActionListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		SearchPageActivity.search(activity, v.getText().toString(), null);
		return true;
	}
}
