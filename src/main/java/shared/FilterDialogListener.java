package shared;

import android.text.TextUtils;

import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

import java.util.ArrayList;

/**
 * The overseas list's filter sheet: a "more" row unfolds its group; a category (a recommended path
 * takes its last category; the "all" row the search's base) becomes the search's category, its
 * branch unfolds and its chip replaces the last; a brand toggles and the search takes the selected
 * brands' codes; the in-result keyword and the price range replace theirs; reset clears them all.
 * Every choice reloads the list from its first page.
 */
public class FilterDialogListener implements FilterDialog.FinderDialogListener
{
	private final TierGlobalActivity activity;

	public FilterDialogListener(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChildClick(int groupIndex, FinderChildBaseItem item)
	{
		ArrayList<FinderGroupBaseItem> groups = TierGlobalActivity.getFinderGroups(activity);
		FinderGroupBaseItem group = groups.get(groupIndex);
		if (item.childType == 470)
		{
			group.isExpanded = true;
			refreshDialog(activity);
			return;
		}

		if (group.groupType == 410)
		{
			TierGlobalActivity.trackFinderCategoryOf(activity, item);
			String code;
			String name;
			if (item instanceof FinderRecomCategoryChildItem)
			{
				FinderRecomCategoryChildItem recom = (FinderRecomCategoryChildItem) item;
				code = recom.RecommendCategory.get(recom.RecommendCategory.size() - 1).ID;
				name = recom.RecommendCategory.get(recom.RecommendCategory.size() - 1).Name;
			}
			else
			{
				code = ((FinderCategoryChildItem) item).Code;
				name = ((FinderCategoryChildItem) item).Name;
			}
			boolean all = TextUtils.isEmpty(code);
			String baseCode = baseCategory(activity);
			TierGlobalActivity.setCategoryCode(activity, all ? baseCode : code);
			if (all)
				TierGlobalActivity.updateCategoryGroupOf(activity);
			else
				TierGlobalActivity.updateCategoryChildrenOf(activity, item, groupIndex);
			TierGlobalActivity.selectCurrentCategoryOf(activity);
			TierGlobalActivity.applyDetailFilterOf(activity,
					chip(DetailFilterSelectedItem.TYPE_CATEGORY, name, code, 0), !all && !code.equals(baseCode));
		}
		else if (group.groupType == 420)
		{
			TierGlobalActivity.trackBrandFilterOf(activity);
			String brandCode = ((FinderBrandChildItem) item).BrandCode;
			for (int i = 0; i < group.ChildList.size(); i++)
			{
				FinderBrandChildItem brand = (FinderBrandChildItem) group.ChildList.get(i);
				if (brandCode != null && brandCode.equals(brand.BrandCode))
				{
					brand.IsSelected = !brand.IsSelected;
					TierGlobalActivity.setBrandId(activity, TierGlobalActivity.getSelectedBrandCodesOf(activity));
					TierGlobalActivity.applyBrandSelectionOf(activity);
					TierGlobalActivity.applyDetailFilterOf(activity,
							chip(DetailFilterSelectedItem.TYPE_BRAND, brand.NameKO, brand.BrandCode, i), brand.IsSelected);
					break;
				}
			}
		}
		reload(activity);
		refreshDialog(activity);
	}

	@Override
	public void onInnerKeyword(String keyword)
	{
		for (DetailFilterSelectedItem selected : new ArrayList<DetailFilterSelectedItem>(TierGlobalActivity.getSelectedFilters(activity)))
		{
			if (selected.type == DetailFilterSelectedItem.TYPE_TEXT)
				TierGlobalActivity.applyDetailFilterOf(activity, selected, false);
		}
		TierGlobalActivity.setInnerKeyword(activity, keyword);
		if (!TextUtils.isEmpty(keyword))
			TierGlobalActivity.applyDetailFilterOf(activity, chip(DetailFilterSelectedItem.TYPE_TEXT, keyword, keyword, -1), true);
		TierGlobalActivity.trackDetailSearchOf(activity);
		reload(activity);
	}

	@Override
	public void onPriceApply(String minPrice, String maxPrice)
	{
		TierGlobalActivity.trackPriceFilterOf(activity);
		TierGlobalActivity.setMinPrice(activity, minPrice);
		TierGlobalActivity.setMaxPrice(activity, maxPrice);
		boolean any = !TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice);
		TierGlobalActivity.applyDetailFilterOf(activity, chip(DetailFilterSelectedItem.TYPE_PRICE, minPrice + "~" + maxPrice, null, -1), any);
		reload(activity);
	}

	@Override
	public void onReset()
	{
		TierGlobalActivity.trackFinderResetOf(activity);
		clearFilters(activity);
	}

	/** Every filter cleared: the base category, no brand, seller, attribute, keyword or price, no chips. */
	static void clearFilters(TierGlobalActivity activity)
	{
		TierGlobalActivity.clearFinderSelectionsOf(activity);
		TierGlobalActivity.setCategoryCode(activity, baseCategory(activity));
		TierGlobalActivity.setBrandId(activity, "");
		TierGlobalActivity.setSellerId(activity, "");
		TierGlobalActivity.setAttributeSet(activity, "");
		TierGlobalActivity.setInnerKeyword(activity, "");
		TierGlobalActivity.setMinPrice(activity, "");
		TierGlobalActivity.setMaxPrice(activity, "");
		TierGlobalActivity.updateCategoryGroupOf(activity);
		TierGlobalActivity.selectCurrentCategoryOf(activity);
		TierGlobalActivity.clearSelectedFiltersOf(activity);
		reload(activity);
		refreshDialog(activity);
	}

	/** The search's base category: none for a keyword search, the listed category (the page's keyword) otherwise. */
	static String baseCategory(TierGlobalActivity activity)
	{
		return TierGlobalActivity.isSearchMode(activity) ? "" : TierGlobalActivity.getKeyword(activity);
	}

	/** The list asked for again from its first page; an append under way ends. */
	static void reload(TierGlobalActivity activity)
	{
		TierGlobalActivity.setPageIndex(activity, 0);
		TierGlobalActivity.researchOf(activity);
		TierGlobalActivity.setPaging(activity, false);
	}

	private static void refreshDialog(TierGlobalActivity activity)
	{
		FilterDialog dialog = TierGlobalActivity.getFilterDialog(activity);
		if (dialog != null && dialog.isShowing())
			dialog.setFinderGroups(TierGlobalActivity.getBuiltFinderGroups(activity));
	}

	private static DetailFilterSelectedItem chip(int type, String title, String code, int childPosition)
	{
		DetailFilterSelectedItem item = new DetailFilterSelectedItem();
		item.type = type;
		item.title = title;
		item.code = code;
		item.childPosition = childPosition;
		return item;
	}
}
