package internal;

import android.text.TextUtils;

import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderPpChildItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

import java.util.ArrayList;

import shared.FilterDialog;

/**
 * The search result page's filter sheet: a "more" row unfolds its group; a category (a recommended
 * path takes its last category) becomes the search's category and its branch unfolds; a brand or an
 * attribute toggles, a seller is chosen or let go; the in-result keyword and the price range replace
 * theirs; reset clears them all. Each choice changes the chips and reloads the results from their
 * first page.
 */
public class FilterHandler2 implements FilterDialog.FinderDialogListener
{
	private final SearchResultPageActivity activity;

	public FilterHandler2(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChildClick(int groupIndex, FinderChildBaseItem item)
	{
		ArrayList<FinderGroupBaseItem> groups = SearchResultPageActivity.getFinderGroups(activity);
		FinderGroupBaseItem group = groups.get(groupIndex);
		if (item.childType == 470)
		{
			group.isExpanded = true;
			refreshDialog(activity);
			return;
		}
		int index = group.ChildList.indexOf(item);
		if (group.groupType == 410)
		{
			String code = item instanceof FinderRecomCategoryChildItem
					? ((FinderRecomCategoryChildItem) item).RecommendCategory.get(((FinderRecomCategoryChildItem) item).RecommendCategory.size() - 1).ID
					: ((FinderCategoryChildItem) item).Code;
			String name = item instanceof FinderRecomCategoryChildItem
					? ((FinderRecomCategoryChildItem) item).RecommendCategory.get(((FinderRecomCategoryChildItem) item).RecommendCategory.size() - 1).Name
					: ((FinderCategoryChildItem) item).Name;
			SearchResultPageActivity.setCategoryCode(activity, code == null ? "" : code);
			if (!TextUtils.isEmpty(code))
				SearchResultPageActivity.callLoadCategoryChildren(activity, item, groupIndex);
			SearchResultPageActivity.callSelectCurrentCategory(activity);
			SearchResultPageActivity.callUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_CATEGORY, name, code, groupIndex, index),
					!TextUtils.isEmpty(code));
		}
		else if (group.groupType == 420)
		{
			FinderBrandChildItem brand = (FinderBrandChildItem) item;
			brand.IsSelected = !brand.IsSelected;
			String codes = SearchResultPageActivity.callGetSelectedBrandCodes(activity);
			SearchResultPageActivity.setSelectedBrandCode(activity, codes);
			SearchResultPageActivity.setBrandCode2(activity, codes);
			SearchResultPageActivity.callUpdateBrandDescription(activity);
			SearchResultPageActivity.callUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_BRAND, brand.NameKO, brand.BrandCode, groupIndex, index),
					brand.IsSelected);
		}
		else if (group.groupType == 430)
		{
			FinderPpChildItem seller = (FinderPpChildItem) item;
			boolean select = !seller.IsSelected;
			SearchResultPageActivity.setSelectedSellerId(activity, select ? seller.SellerId : "");
			SearchResultPageActivity.callSelectSellerCompany(activity);
			SearchResultPageActivity.callUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_MALL, seller.SellerNickName, seller.SellerId, groupIndex, index),
					select);
		}
		else if (item instanceof FinderAttributeChildItem)
		{
			SearchResultPageActivity.callToggleAttributeChild(activity, groupIndex, index);
			SearchResultPageActivity.setAttributeSet(activity, SearchResultPageActivity.callGetSelectedAttributeValues(activity));
		}
		reload(activity);
		refreshDialog(activity);
	}

	@Override
	public void onInnerKeyword(String keyword)
	{
		SearchResultPageActivity.setSearchKeyword(activity, keyword);
		SearchResultPageActivity.callUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_TEXT, keyword, keyword, -1, -1),
				!TextUtils.isEmpty(keyword));
		reload(activity);
	}

	@Override
	public void onPriceApply(String minPrice, String maxPrice)
	{
		SearchResultPageActivity.setFilterAttribute(activity, minPrice);
		SearchResultPageActivity.setDeliveryCode(activity, maxPrice);
		SearchResultPageActivity.callUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_PRICE, minPrice + "~" + maxPrice, null, -1, -1),
				!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice));
		reload(activity);
	}

	@Override
	public void onReset()
	{
		SearchResultPageActivity.callClearFinderSelections(activity);
		SearchResultPageActivity.setCategoryCode(activity, "");
		SearchResultPageActivity.setSelectedBrandCode(activity, "");
		SearchResultPageActivity.setBrandCode2(activity, "");
		SearchResultPageActivity.setSelectedSellerId(activity, "");
		SearchResultPageActivity.setAttributeSet(activity, "");
		SearchResultPageActivity.setSearchKeyword(activity, "");
		SearchResultPageActivity.setFilterAttribute(activity, "");
		SearchResultPageActivity.setDeliveryCode(activity, "");
		SearchResultPageActivity.callClearSelections(activity);
		reload(activity);
		refreshDialog(activity);
	}

	/** A chip's filter taken off: the brand, seller or attribute let go, the category, keyword or price emptied. */
	public static void remove(SearchResultPageActivity activity, DetailFilterSelectedItem item)
	{
		if (item.type == DetailFilterSelectedItem.TYPE_CATEGORY)
			SearchResultPageActivity.setCategoryCode(activity, "");
		else if (item.type == DetailFilterSelectedItem.TYPE_PRICE)
		{
			SearchResultPageActivity.setFilterAttribute(activity, "");
			SearchResultPageActivity.setDeliveryCode(activity, "");
		}
		else if (item.type == DetailFilterSelectedItem.TYPE_TEXT)
			SearchResultPageActivity.setSearchKeyword(activity, "");
		else if (item.type == DetailFilterSelectedItem.TYPE_MALL)
			SearchResultPageActivity.setSelectedSellerId(activity, "");
		if (item.groupPosition >= 0 && item.childPosition >= 0)
		{
			ArrayList<FinderGroupBaseItem> groups = SearchResultPageActivity.getFinderGroups(activity);
			groups.get(item.groupPosition).ChildList.get(item.childPosition).IsSelected = false;
			if (item.type == DetailFilterSelectedItem.TYPE_BRAND)
			{
				String codes = SearchResultPageActivity.callGetSelectedBrandCodes(activity);
				SearchResultPageActivity.setSelectedBrandCode(activity, codes);
				SearchResultPageActivity.setBrandCode2(activity, codes);
			}
			else if (item.type == DetailFilterSelectedItem.TYPE_ATTRIBUTE)
				SearchResultPageActivity.setAttributeSet(activity, SearchResultPageActivity.callGetSelectedAttributeValues(activity));
		}
		SearchResultPageActivity.callUpdateSelectedFilters(activity, item, false);
		reload(activity);
	}

	/** The results asked for again from their first page. */
	static void reload(SearchResultPageActivity activity)
	{
		SearchResultPageActivity.setPageIndex(activity, 0);
		SearchResultPageActivity.setHasMore(activity, false);
		SearchResultPageActivity.callStartSearch(activity, true);
	}

	private static void refreshDialog(SearchResultPageActivity activity)
	{
		FilterDialog dialog = SearchResultPageActivity.getFilterDialog(activity);
		if (dialog != null && dialog.isShowing())
			dialog.setFinderGroups(SearchResultPageActivity.callBuildCollapsedGroupList(activity));
	}

	private static DetailFilterSelectedItem chip(int type, String title, String code, int group, int child)
	{
		DetailFilterSelectedItem item = new DetailFilterSelectedItem();
		item.type = type;
		item.title = title;
		item.code = code;
		item.groupPosition = group;
		item.childPosition = child;
		return item;
	}
}
