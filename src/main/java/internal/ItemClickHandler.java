package internal;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * A row of the search result list tapped: a product opens as its type says, a "more" row loads the
 * next page.
 */
public class ItemClickHandler implements AdapterView.OnItemClickListener
{
	private final SearchResultPageActivity activity;

	public ItemClickHandler(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		if (item instanceof ProductItem)
			SearchResultPageActivity.callHandleProductClick(activity, (ProductItem) item);
		else if (item instanceof MoreTagItem)
			new AdapterClickHandler(activity).onMoreClick((MoreTagItem) item);
	}
}
