package shared;

import com.ebay.kr.auction.search.v2.item.SortOptionItem;
import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

import java.util.ArrayList;

/** A sort chosen on the overseas list: it is tracked, marked the selected one, and the list reloads from its first page. */
public class ProductListener implements ProductLoader.SortPopupListener
{
	private final TierGlobalActivity activity;

	public ProductListener(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSortSelected(SortOptionItem item)
	{
		TierGlobalActivity.trackSortOf(activity, item.Title);
		ArrayList<SortOptionItem> options = TierGlobalActivity.getSortOptions(activity);
		for (SortOptionItem option : options)
			option.IsSelected = option == item;
		TierGlobalActivity.setSortOption(activity, item.Title);
		FilterDialogListener.reload(activity);
	}
}
