package common;

import android.view.View;

import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;

import internal.FilterHandler2;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * A chosen filter's chip on the search result page tapped: that filter is taken off and the results
 * reload.
 */
public class FilterChipClickListener implements View.OnClickListener
{
	private final SearchResultPageActivity activity;

	public FilterChipClickListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		FilterHandler2.remove(activity, (DetailFilterSelectedItem) v.getTag());
	}
}
