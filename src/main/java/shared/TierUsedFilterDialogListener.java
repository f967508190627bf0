package shared;

import android.text.TextUtils;

import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

import java.util.ArrayList;

/**
 * The used-item list's filter sheet: a "more" row unfolds its group; a category (a recommended path
 * takes its last category; the "all" row the search's base) becomes the search's category, its
 * branch unfolds and its chip replaces the last; a brand toggles and the search takes the selected
 * brands' codes; the in-result keyword and the price range replace theirs; reset clears them all.
 * Every choice reloads the list from its first page.
 */
public class TierUsedFilterDialogListener implements FilterDialog.FinderDialogListener
{
	private final TierUsedListActivity activity;

	public TierUsedFilterDialogListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChildClick(int groupIndex, FinderChildBaseItem item)
	{
		ArrayList<FinderGroupBaseItem> groups = TierUsedListActivity.getFinderGroups(activity);
		FinderGroupBaseItem group = groups.get(groupIndex);
		if (item.childType == 470)
		{
			group.isExpanded = true;
			refreshDialog(activity);
			return;
		}

		if (group.groupType == 410)
		{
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
			TierUsedListActivity.setCategoryCode(activity, all ? baseCode : code);
			if (all)
				TierUsedListActivity.invokeSyncCategoryGroup(activity);
			else
				TierUsedListActivity.invokeRebuildFinderChildren(activity, item, groupIndex);
			TierUsedListActivity.invokeSelectCurrentCategory(activity);
			TierUsedListActivity.invokeUpdateSelectedFilters(activity,
					chip(DetailFilterSelectedItem.TYPE_CATEGORY, name, code, 0), !all && !code.equals(baseCode));
		}
		else if (group.groupType == 420)
		{
			String brandCode = ((FinderBrandChildItem) item).BrandCode;
			for (int i = 0; i < group.ChildList.size(); i++)
			{
				FinderBrandChildItem brand = (FinderBrandChildItem) group.ChildList.get(i);
				if (brandCode != null && brandCode.equals(brand.BrandCode))
				{
					brand.IsSelected = !brand.IsSelected;
					TierUsedListActivity.setBrandId(activity, TierUsedListActivity.invokeGetSelectedBrandCodes(activity));
					TierUsedListActivity.invokeUpdateBrandDescription(activity);
					TierUsedListActivity.invokeUpdateSelectedFilters(activity,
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
		for (DetailFilterSelectedItem selected : new ArrayList<DetailFilterSelectedItem>(TierUsedListActivity.getSelectedFilters(activity)))
		{
			if (selected.type == DetailFilterSelectedItem.TYPE_TEXT)
				TierUsedListActivity.invokeUpdateSelectedFilters(activity, selected, false);
		}
		TierUsedListActivity.setInnerKeyword(activity, keyword);
		if (!TextUtils.isEmpty(keyword))
			TierUsedListActivity.invokeUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_TEXT, keyword, keyword, -1), true);
		TierUsedListActivity.invokeLogDetailSearch(activity);
		reload(activity);
	}

	@Override
	public void onPriceApply(String minPrice, String maxPrice)
	{
		TierUsedListActivity.setMinPrice(activity, minPrice);
		TierUsedListActivity.setMaxPrice(activity, maxPrice);
		boolean any = !TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice);
		TierUsedListActivity.invokeUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_PRICE, minPrice + "~" + maxPrice, null, -1), any);
		reload(activity);
	}

	@Override
	public void onReset()
	{
		clearFilters(activity);
	}

	/** Every filter cleared: the base category, no brand, seller, attribute, keyword or price, no chips. */
	static void clearFilters(TierUsedListActivity activity)
	{
		TierUsedListActivity.invokeClearSelection(activity);
		TierUsedListActivity.setCategoryCode(activity, baseCategory(activity));
		TierUsedListActivity.setBrandId(activity, "");
		TierUsedListActivity.setSellerCode(activity, "");
		TierUsedListActivity.setAttributeSet(activity, "");
		TierUsedListActivity.setInnerKeyword(activity, "");
		TierUsedListActivity.setMinPrice(activity, "");
		TierUsedListActivity.setMaxPrice(activity, "");
		TierUsedListActivity.invokeSyncCategoryGroup(activity);
		TierUsedListActivity.invokeSelectCurrentCategory(activity);
		TierUsedListActivity.invokeClearSelectedFilters(activity);
		reload(activity);
		refreshDialog(activity);
	}

	/** The search's base category: none for a keyword search, the listed category (the page's keyword) otherwise. */
	static String baseCategory(TierUsedListActivity activity)
	{
		return TierUsedListActivity.isKeywordSearch(activity) ? "" : TierUsedListActivity.getKeyword(activity);
	}

	/** The list asked for again from its first page; an append under way ends. */
	static void reload(TierUsedListActivity activity)
	{
		TierUsedListActivity.setPageIndex(activity, 0);
		TierUsedListActivity.invokeReloadSearch(activity);
		TierUsedListActivity.setLoadingMore(activity, false);
	}

	private static void refreshDialog(TierUsedListActivity activity)
	{
		FilterDialog dialog = TierUsedListActivity.getFilterDialog(activity);
		if (dialog != null && dialog.isShowing())
			dialog.setFinderGroups(TierUsedListActivity.invokeBuildFinderGroups(activity));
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
