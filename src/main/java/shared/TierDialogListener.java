package shared;

import android.text.TextUtils;

import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderPpChildItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

import java.util.ArrayList;

/**
 * The Tier default page's filter sheet: a "more" row unfolds its group; a category (a recommended
 * path takes its last category) becomes the list's category and its branch unfolds; a brand or an
 * attribute toggles, a seller is chosen or let go; the in-result keyword and the price range replace
 * theirs; reset clears them all. Each choice changes the chips and reloads the list from its first
 * page.
 */
public class TierDialogListener implements FilterDialog.FinderDialogListener
{
	private final TierDefaultActivity activity;

	public TierDialogListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChildClick(int groupIndex, FinderChildBaseItem item)
	{
		FinderGroupBaseItem group = TierDefaultActivity.getGroupItems(activity).get(groupIndex);
		if (item.childType == 470)
		{
			group.isExpanded = true;
			refreshDialog(activity);
			return;
		}
		int index = group.ChildList.indexOf(item);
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
			TierDefaultActivity.setCategory(activity, all ? base(activity) : code);
			if (!all)
				TierDefaultActivity.invokeSelectChildItem(activity, item, groupIndex);
			TierDefaultActivity.invokeUpdateCategorySelection(activity);
			TierDefaultActivity.invokeUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_CATEGORY, name, code, groupIndex, index), !all);
		}
		else if (group.groupType == 420)
		{
			FinderBrandChildItem brand = (FinderBrandChildItem) item;
			brand.IsSelected = !brand.IsSelected;
			TierDefaultActivity.setBrandIds(activity, TierDefaultActivity.invokeGetSelectedBrandCodes(activity));
			TierDefaultActivity.invokeMarkSelectedBrands(activity);
			TierDefaultActivity.invokeUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_BRAND, brand.NameKO, brand.BrandCode, groupIndex, index), brand.IsSelected);
		}
		else if (group.groupType == 430)
		{
			FinderPpChildItem seller = (FinderPpChildItem) item;
			boolean select = !seller.SellerId.equals(TierDefaultActivity.getSellerId(activity));
			TierDefaultActivity.setSellerId(activity, select ? seller.SellerId : "");
			TierDefaultActivity.invokeUpdatePremiumPartnerSelection(activity);
			TierDefaultActivity.invokeUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_MALL, seller.SellerNickName, seller.SellerId, groupIndex, index), select);
		}
		else if (item instanceof FinderAttributeChildItem)
		{
			TierDefaultActivity.invokeToggleAttributeChild(activity, groupIndex, index);
			TierDefaultActivity.setAttributeSet(activity, TierDefaultActivity.invokeGetSelectedAttributeValues(activity));
		}
		reload(activity);
		refreshDialog(activity);
	}

	@Override
	public void onInnerKeyword(String keyword)
	{
		TierDefaultActivity.setSirKeyword(activity, keyword);
		TierDefaultActivity.invokeUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_TEXT, keyword, keyword, -1, -1), !TextUtils.isEmpty(keyword));
		reload(activity);
	}

	@Override
	public void onPriceApply(String minPrice, String maxPrice)
	{
		TierDefaultActivity.setMinPrice(activity, minPrice);
		TierDefaultActivity.setMaxPrice(activity, maxPrice);
		TierDefaultActivity.invokeUpdateSelectedFilters(activity, chip(DetailFilterSelectedItem.TYPE_PRICE, minPrice + "~" + maxPrice, null, -1, -1),
				!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice));
		reload(activity);
	}

	@Override
	public void onReset()
	{
		TierDefaultActivity.invokeClearSelectedStates(activity);
		TierDefaultActivity.setCategory(activity, base(activity));
		TierDefaultActivity.setBrandIds(activity, "");
		TierDefaultActivity.setSellerId(activity, "");
		TierDefaultActivity.setAttributeSet(activity, "");
		TierDefaultActivity.setSirKeyword(activity, "");
		TierDefaultActivity.setMinPrice(activity, "");
		TierDefaultActivity.setMaxPrice(activity, "");
		TierDefaultActivity.invokeUpdateCategorySelection(activity);
		TierDefaultActivity.invokeClearSelectedFilters(activity);
		reload(activity);
		refreshDialog(activity);
	}

	/** A chip's filter taken off: its row let go, or its category, keyword or price emptied. */
	static void remove(TierDefaultActivity activity, DetailFilterSelectedItem item)
	{
		if (item.type == DetailFilterSelectedItem.TYPE_CATEGORY)
		{
			TierDefaultActivity.setCategory(activity, base(activity));
			TierDefaultActivity.invokeUpdateCategorySelection(activity);
		}
		else if (item.type == DetailFilterSelectedItem.TYPE_PRICE)
		{
			TierDefaultActivity.setMinPrice(activity, "");
			TierDefaultActivity.setMaxPrice(activity, "");
		}
		else if (item.type == DetailFilterSelectedItem.TYPE_TEXT)
			TierDefaultActivity.setSirKeyword(activity, "");
		else if (item.type == DetailFilterSelectedItem.TYPE_MALL)
			TierDefaultActivity.setSellerId(activity, "");
		if (item.type != DetailFilterSelectedItem.TYPE_CATEGORY && item.groupPosition >= 0 && item.childPosition >= 0)
		{
			ArrayList<FinderGroupBaseItem> groups = TierDefaultActivity.getGroupItems(activity);
			groups.get(item.groupPosition).ChildList.get(item.childPosition).IsSelected = false;
			TierDefaultActivity.setBrandIds(activity, TierDefaultActivity.invokeGetSelectedBrandCodes(activity));
			TierDefaultActivity.invokeMarkSelectedBrands(activity);
			TierDefaultActivity.setAttributeSet(activity, TierDefaultActivity.invokeGetSelectedAttributeValues(activity));
		}
		TierDefaultActivity.invokeUpdateSelectedFilters(activity, item, false);
		reload(activity);
	}

	/** The list asked for again from its first page; an append under way ends. */
	static void reload(TierDefaultActivity activity)
	{
		TierDefaultActivity.setPage(activity, 0);
		TierDefaultActivity.invokeReloadResults(activity);
		TierDefaultActivity.setLoadMore(activity, false);
	}

	/** The list's base category: none for a keyword search, the listed category otherwise. */
	private static String base(TierDefaultActivity activity)
	{
		return TierDefaultActivity.isKeywordSearch(activity) ? "" : TierDefaultActivity.getKeyword(activity);
	}

	private static void refreshDialog(TierDefaultActivity activity)
	{
		FilterDialog dialog = TierDefaultActivity.getFinderDialog(activity);
		if (dialog != null && dialog.isShowing())
			dialog.setFinderGroups(TierDefaultActivity.invokeBuildGroupItems(activity));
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
