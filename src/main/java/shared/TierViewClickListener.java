package shared;

import android.view.View;

import com.ebay.kr.auction.R;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * The Tier default page's bar tapped: the filter or seller sheet, the sort chooser, the filters'
 * reset, or the list/gallery toggle.
 */
public class TierViewClickListener implements View.OnClickListener
{
	private final TierDefaultActivity activity;

	public TierViewClickListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.searchFilterButton || id == R.id.PremiumPartnerButton)
		{
			TierDefaultActivity.invokeLogUtilityClick(activity);
			TierDefaultActivity.invokeDisplayFinderDialog(activity, id == R.id.PremiumPartnerButton);
		}
		else if (id == R.id.searchSort)
			TierDefaultActivity.getSortPopup(activity).showSortPopup(TierDefaultActivity.getSortOptionItems(activity), TierDefaultActivity.getSortListener(activity));
		else if (id == R.id.finderClearButton)
			new TierDialogListener(activity).onReset();
		else if (id == R.id.topButtonLayout)
		{
			int mode = TierDefaultActivity.getViewMode(activity) == 0 ? 1 : 0;
			TierDefaultActivity.setViewMode(activity, mode);
			TierDefaultActivity.getAdapter(activity).setViewMode(mode);
			TierDefaultActivity.getViewToggle(activity).setBackgroundResource(mode == 0 ? R.drawable.btn_toggle_list : R.drawable.btn_toggle_grid);
			TierDefaultActivity.invokeBuildDisplayItems(activity);
			TierDefaultActivity.getAdapter(activity).setItems(TierDefaultActivity.getDisplayItems(activity));
		}
	}
}
