package shared;

import android.view.View;

import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

import java.util.ArrayList;

/**
 * A filter tag of the overseas list tapped: its filter is taken off (the category back to the search's base, the brand
 * deselected, the price range or in-result keyword emptied), the chip goes and the list reloads.
 */
public class FilterTagClickListener implements View.OnClickListener
{
	private final TierGlobalActivity activity;

	public FilterTagClickListener(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		DetailFilterSelectedItem item = (DetailFilterSelectedItem) v.getTag();
		if (item.type == DetailFilterSelectedItem.TYPE_CATEGORY)
		{
			TierGlobalActivity.setCategoryCode(activity, FilterDialogListener.baseCategory(activity));
			TierGlobalActivity.updateCategoryGroupOf(activity);
			TierGlobalActivity.selectCurrentCategoryOf(activity);
		}
		else if (item.type == DetailFilterSelectedItem.TYPE_BRAND)
		{
			ArrayList<FinderGroupBaseItem> groups = TierGlobalActivity.getFinderGroups(activity);
			for (FinderGroupBaseItem group : groups)
			{
				if (group.groupType != 420)
					continue;
				for (int i = 0; i < group.ChildList.size(); i++)
				{
					FinderBrandChildItem brand = (FinderBrandChildItem) group.ChildList.get(i);
					if (brand.BrandCode != null && brand.BrandCode.equals(item.code))
						brand.IsSelected = false;
				}
			}
			TierGlobalActivity.setBrandId(activity, TierGlobalActivity.getSelectedBrandCodesOf(activity));
			TierGlobalActivity.applyBrandSelectionOf(activity);
		}
		else if (item.type == DetailFilterSelectedItem.TYPE_PRICE)
		{
			TierGlobalActivity.setMinPrice(activity, "");
			TierGlobalActivity.setMaxPrice(activity, "");
		}
		else if (item.type == DetailFilterSelectedItem.TYPE_TEXT)
		{
			TierGlobalActivity.setInnerKeyword(activity, "");
		}
		TierGlobalActivity.applyDetailFilterOf(activity, item, false);
		FilterDialogListener.reload(activity);
	}
}
