package shared;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/**
 * The used-item list's bar: the filter buttons open the filter sheet, the sort button the sort
 * chooser, and the view toggle switches between list and gallery rows.
 */
public class TierUsedViewClickListener implements View.OnClickListener
{
	private final TierUsedListActivity activity;

	public TierUsedViewClickListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.filterLayout || id == R.id.filterButton)
		{
			TierUsedListActivity.invokeLogUtilityClick(activity);
			TierUsedListActivity.invokeShowFilterDialog(activity);
		}
		else if (id == R.id.sortWrap)
		{
			TierUsedListActivity.getProductLoader(activity).showSortPopup(TierUsedListActivity.getSortOptions(activity),
					TierUsedListActivity.getSortPopupListener(activity));
		}
		else if (id == R.id.sort_container)
		{
			int viewMode = TierUsedListActivity.setViewMode(activity, TierUsedListActivity.getViewMode(activity) == 0 ? 1 : 0);
			TierUsedListActivity.getListAdapter(activity).setViewMode(viewMode);
			TierUsedListActivity.getViewToggle(activity).setBackgroundResource(viewMode == 0 ? R.drawable.srp_list_toggle_btn : R.drawable.srp_gallery_toggle_btn);
			TierUsedListActivity.invokeBuildListItems(activity);
			TierUsedListActivity.getListAdapter(activity).setItems(TierUsedListActivity.getListItems(activity));
		}
	}
}
