package shared;

import com.ebay.kr.auction.search.v2.item.SortOptionItem;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * A sort chosen on the Tier default page: logged and marked, the list reloads from its first page.
 */
public class TierSortListener implements ProductLoader.SortPopupListener
{
	private final TierDefaultActivity activity;

	public TierSortListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSortSelected(SortOptionItem item)
	{
		TierDefaultActivity.invokeLogSortOptionClick(activity, item.Title);
		for (SortOptionItem option : TierDefaultActivity.getSortOptionItems(activity))
			option.IsSelected = option == item;
		TierDefaultActivity.setSortOption(activity, item.Title);
		TierDialogListener.reload(activity);
	}
}
