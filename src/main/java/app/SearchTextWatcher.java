package app;

import android.text.Editable;
import android.text.TextWatcher;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * The old search page's box typed in: empty, the popular and recent keywords come back; else the
 * keywords recommended for the text are asked for.
 */
public class SearchTextWatcher implements TextWatcher
{
	private final SearchPageActivity activity;

	public SearchTextWatcher(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		SearchPageActivity.setKeyword(activity, s.toString());
		SearchPageActivity.loadKeywords(activity);
	}
}
