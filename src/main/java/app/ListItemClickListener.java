package app;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.search.v2.item.PopularKeywordItem;
import com.ebay.kr.auction.search.v2.item.SuggestKeywordItem;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * A row of the old search page's lists tapped: its keyword is searched, a recommended category's row
 * within its first category.
 */
public class ListItemClickListener implements AdapterView.OnItemClickListener
{
	private final SearchPageActivity activity;

	public ListItemClickListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		String keyword;
		String category = null;
		if (item instanceof SuggestKeywordItem)
		{
			SuggestKeywordItem suggest = (SuggestKeywordItem) item;
			keyword = suggest.keyword;
			if (suggest.type == 0 && suggest.categoryCodeList != null && !suggest.categoryCodeList.isEmpty())
				category = suggest.categoryCodeList.get(0);
		}
		else if (item instanceof PopularKeywordItem)
			keyword = ((PopularKeywordItem) item).keyword;
		else
			keyword = String.valueOf(item);
		activity.searchEditText.setText(keyword);
		SearchPageActivity.search(activity, keyword, category);
	}
}
