package shared;

import android.view.View;

import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

import java.util.ArrayList;

/**
 * A filter chip tapped: its filter is taken off (the category back to the search's base, the brand
 * deselected, the price range or in-result keyword emptied), the chip goes and the list reloads.
 */
public class TierUsedFilterChipClickListener implements View.OnClickListener
{
	private final TierUsedListActivity activity;

	public TierUsedFilterChipClickListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		DetailFilterSelectedItem item = (DetailFilterSelectedItem) v.getTag();
		if (item.type == DetailFilterSelectedItem.TYPE_CATEGORY)
		{
			TierUsedListActivity.setCategoryCode(activity, TierUsedFilterDialogListener.baseCategory(activity));
			TierUsedListActivity.invokeSyncCategoryGroup(activity);
			TierUsedListActivity.invokeSelectCurrentCategory(activity);
		}
		else if (item.type == DetailFilterSelectedItem.TYPE_BRAND)
		{
			ArrayList<FinderGroupBaseItem> groups = TierUsedListActivity.getFinderGroups(activity);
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
			TierUsedListActivity.setBrandId(activity, TierUsedListActivity.invokeGetSelectedBrandCodes(activity));
			TierUsedListActivity.invokeUpdateBrandDescription(activity);
		}
		else if (item.type == DetailFilterSelectedItem.TYPE_PRICE)
		{
			TierUsedListActivity.setMinPrice(activity, "");
			TierUsedListActivity.setMaxPrice(activity, "");
		}
		else if (item.type == DetailFilterSelectedItem.TYPE_TEXT)
		{
			TierUsedListActivity.setInnerKeyword(activity, "");
		}
		TierUsedListActivity.invokeUpdateSelectedFilters(activity, item, false);
		TierUsedFilterDialogListener.reload(activity);
	}
}
