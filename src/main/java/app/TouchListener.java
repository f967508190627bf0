package app;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * The old search page's lists touched: the keyboard goes away (the touch goes on to the list).
 */
public class TouchListener implements View.OnTouchListener
{
	private final SearchPageActivity activity;

	public TouchListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);
		return false;
	}
}
