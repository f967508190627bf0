package shared;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

/**
 * The overseas list's bar: the category tab and finder button open the filter sheet, the sort tab
 * the sort chooser, and the view button switches between list and gallery rows.
 */
public class FilterClickListener implements View.OnClickListener
{
	private final TierGlobalActivity activity;

	public FilterClickListener(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.category_layout || id == R.id.finder_button)
		{
			TierGlobalActivity.showFilterDialogOf(activity);
		}
		else if (id == R.id.sort_layout)
		{
			TierGlobalActivity.getProductLoader(activity).showSortPopup(TierGlobalActivity.getSortOptions(activity),
					TierGlobalActivity.getProductListener(activity));
		}
		else if (id == R.id.filter_button)
		{
			int viewMode = TierGlobalActivity.setViewMode(activity, TierGlobalActivity.getViewMode(activity) == 0 ? 1 : 0);
			TierGlobalActivity.getListAdapter(activity).setViewMode(viewMode);
			TierGlobalActivity.getViewToggleButton(activity).setBackgroundResource(viewMode == 0 ? R.drawable.btn_toggle_grid : R.drawable.btn_toggle_list);
			TierGlobalActivity.updateListItemsOf(activity);
			TierGlobalActivity.getListAdapter(activity).setItems(TierGlobalActivity.getListItems(activity));
		}
	}
}
