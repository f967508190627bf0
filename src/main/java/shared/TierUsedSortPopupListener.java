package shared;

import com.ebay.kr.auction.search.v2.item.SortOptionItem;
import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

import java.util.ArrayList;

/** A sort chosen: it is logged, marked the selected one, and the list reloads from its first page. */
public class TierUsedSortPopupListener implements ProductLoader.SortPopupListener
{
	private final TierUsedListActivity activity;

	public TierUsedSortPopupListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSortSelected(SortOptionItem item)
	{
		TierUsedListActivity.invokeLogSortClick(activity, item.Title);
		ArrayList<SortOptionItem> options = TierUsedListActivity.getSortOptions(activity);
		for (SortOptionItem option : options)
			option.IsSelected = option == item;
		TierUsedListActivity.setSortOption(activity, item.Title);
		TierUsedFilterDialogListener.reload(activity);
	}
}
