package com.ebay.kr.auction.search.v2.page;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeModel;
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderPpChildItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import java.util.ArrayList;
import java.util.Hashtable;
import support.AdultCertDismissListener;
import support.AdultCertificationDialog;
import support.FilterBar;
import support.FilterDialog;
import support.FilterPopup;
import support.LoadingDialog;
import support.LogUtil;
import support.SearchResultView;

public class SearchResultPageActivity extends AuctionBaseActivity {
    private static boolean adultVerificationShown = false;
    private LinearLayout headerLayout;
    private LoadingDialog loadingDialog;
    private FilterDialog filterDialog;
    private FilterBar filterBar;
    private FilterPopup filterPopup;
    private ListView resultList;
    private Context context;
    private View categoryBar;
    private ImageView sortIcon;
    private View bottomView;
    private ArrayList<CategoryGroupClassLargeModel> categoryGroups;
    private LinearLayout bannerLayout2;
    private SearchResultView slotHeader;
    private View dividerView;
    private String[] categoryArray;
    private ArrayList<String> categoryLabels;
    private LinearLayout contentLayout;
    private final int pageSize;
    private int selectedIndex;
    private LinearLayout bottomLayout;
    private boolean isAllSellersSelected;
    private boolean hasNextPage;
    private boolean hasCategory;
    private ArrayList<DetailFilterSelectedItem> selectedFilters;
    private ArrayList<FinderGroupBaseItem> finderGroups;
    private ArrayList<FinderGroupBaseItem> filterGroupsBackup;
    private ArrayList<FinderChildBaseItem> childItems;
    private ArrayList<FinderChildBaseItem> attributeChildren;
    private ArrayList<FinderRecomCategoryChildItem> recomCategoryItems;
    private ArrayList<FinderCategoryChildItem> categoryChildItems;
    private ArrayList<String> brandNames;
    private ArrayList<Integer> brandIndexes;
    private boolean hasPowerClickAds;
    private boolean isKeywordSearch;
    private boolean adLoadedFlag;
    private boolean hasFilter;
    private boolean adultAllowed;
    private String searchMode;
    private String lastQuery;
    private int filterStyle;
    private String categoryCode;
    private String brandCode;
    private String selectedSellerId;
    private String brandCode2;
    private String filterAttribute;
    private String deliveryCode;
    private boolean is3PL;
    private boolean isFreeShipping;
    private Hashtable<Integer, Integer> itemHeights;
    private int headerHeight2;
    private int pendingCount;
    private FilterDialog.OnFilterListener filterListener2;

    /**
     * Rebuilds the first finder group only when it is the category group (410) and category data
     * exists. Recommended categories go first, then every top-level category. Only the branch
     * holding categoryCode is expanded: its children, then the grandchildren of the matching
     * child.
     */
    private void refreshCategoryGroup() {
        // 410: 카테고리 그룹
        if (categoryChildItems.size() > 0 &&
                finderGroups.size() > 0 &&
                finderGroups.get(0).groupType == 410) {
            finderGroups.get(0).ChildList.clear();
            // 추천 카테고리
            finderGroups.get(0).ChildList.addAll(recomCategoryItems);
            // Both stay -1 when categoryCode is empty or matches nothing, so only the top level is
            // listed. A top-level match leaves level1Index at -1, so only its direct children are
            // expanded.
            int level0Index = -1, level1Index = -1;
            if (!TextUtils.isEmpty(categoryCode)) {
                // The search does not break, so if categoryCode occurs more than once the last
                // match decides which branch opens. A grandchild match opens both of its
                // ancestors.
                for (int i = 0; i < categoryChildItems.size(); i++) {
                    FinderCategoryChildItem category2Item = categoryChildItems.get(i);
                    if (category2Item.Code.equals(categoryCode)) {
                        level0Index = i;
                    } else {
                        for (int j = 0; j < category2Item.Childs.size(); j++) {
                            FinderCategoryChildItem category3Item = category2Item.Childs.get(j);
                            if (category3Item.Code.equals(categoryCode)) {
                                level0Index = i;
                                level1Index = j;
                            } else {
                                for (int k = 0; k < category3Item.Childs.size(); k++) {
                                    if (category3Item.Childs.get(k).Code.equals(categoryCode)) {
                                        level0Index = i;
                                        level1Index = j;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < categoryChildItems.size(); i++) {
                FinderCategoryChildItem category2Item = categoryChildItems.get(i);
                // Rows are new objects, so changing IsSelected on them leaves categoryChildItems
                // untouched.
                FinderCategoryChildItem item = new FinderCategoryChildItem();
                item.childType = category2Item.childType;
                item.IsSelected = category2Item.IsSelected;
                item.parentIndex = category2Item.parentIndex;
                item.index = category2Item.index;
                item.Code = category2Item.Code;
                item.Name = category2Item.Name;
                item.Level = category2Item.Level;
                item.Count = category2Item.Count;
                item.isRecomm = category2Item.isRecomm;
                // Only top-level rows are forced to selected here; deeper rows keep the IsSelected
                // of their source.
                if (!TextUtils.isEmpty(categoryCode) && item.Code.equals(categoryCode)) {
                    item.IsSelected = true;
                }
                finderGroups.get(0).ChildList.add(item);
                if (i == level0Index) {
                    for (int j = 0; j < category2Item.Childs.size(); j++) {
                        FinderCategoryChildItem category3Item = category2Item.Childs.get(j);
                        item = new FinderCategoryChildItem();
                        item.childType = category3Item.childType;
                        item.IsSelected = category3Item.IsSelected;
                        item.parentIndex = category3Item.parentIndex;
                        item.index = category3Item.index;
                        item.Code = category3Item.Code;
                        item.Name = category3Item.Name;
                        item.Level = category3Item.Level;
                        item.Count = category3Item.Count;
                        item.isRecomm = category3Item.isRecomm;
                        finderGroups.get(0).ChildList.add(item);
                        if (j == level1Index) {
                            for (int k = 0; k < category3Item.Childs.size(); k++) {
                                FinderCategoryChildItem category4Item = category3Item.Childs.get(k);
                                item = new FinderCategoryChildItem();
                                item.childType = category4Item.childType;
                                item.IsSelected = category4Item.IsSelected;
                                item.parentIndex = category4Item.parentIndex;
                                item.index = category4Item.index;
                                item.Code = category4Item.Code;
                                item.Name = category4Item.Name;
                                item.Level = category4Item.Level;
                                item.Count = category4Item.Count;
                                item.isRecomm = category4Item.isRecomm;
                                finderGroups.get(0).ChildList.add(item);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the category group's rows around the tapped item, using the same expansion rule as
     * refreshCategoryGroup. The expanded branch comes from the tapped item, not from categoryCode.
     */
    private void loadCategoryChildren(FinderChildBaseItem baseItem, int groupPosition) {
        int level0Index = -1, level1Index = -1;
        // 411: 추천 카테고리 항목
        if (baseItem.childType == 411) {
            FinderRecomCategoryChildItem recomCategoryItem = (FinderRecomCategoryChildItem) baseItem;
            // 주요 케테고리
            for (int i = 0; i < categoryChildItems.size(); i++) {
                if (categoryChildItems.get(i).Code.equals(recomCategoryItem.RecommendCategory.get(1).ID)) {
                    level0Index = i;
                    for (int j = 0; j < categoryChildItems.get(i).Childs.size(); j++) {
                        if (categoryChildItems.get(i).Childs.get(j).Code.equals(recomCategoryItem.RecommendCategory.get(2).ID)) {
                            level1Index = j;
                            break;
                        }
                    }
                    break;
                }
            }
        } else {
            // For other items, parentIndex and index are taken directly as the top-level and
            // second-level positions.
            FinderCategoryChildItem category2Item = (FinderCategoryChildItem) baseItem;
            level0Index = category2Item.parentIndex;
            level1Index = category2Item.index;
        }
        finderGroups.get(groupPosition).Description = "";
        finderGroups.get(groupPosition).ChildList.clear();
        // The "전체 카테고리" row is added only for a keyword search already narrowed to a category. Its
        // Code is left unset, so selectCurrentCategory picks it when categoryCode is empty.
        if (isKeywordSearch && categoryCode != null && !categoryCode.isEmpty()) {
            FinderCategoryChildItem item = new FinderCategoryChildItem();
            item.childType = 410;
            item.Name = "전체 카테고리";
            item.Level = 0;
            item.IsSelected = false;
            finderGroups.get(groupPosition).ChildList.add(item);
        }
        finderGroups.get(groupPosition).ChildList.addAll(recomCategoryItems);
        for (int i = 0; i < categoryChildItems.size(); i++) {
            FinderCategoryChildItem category2Item = categoryChildItems.get(i);
            finderGroups.get(groupPosition).ChildList.add(copyCategoryItem(category2Item));
            if (level0Index > -1 && level0Index == i) {
                for (int j = 0; j < category2Item.Childs.size(); j++) {
                    finderGroups.get(groupPosition).ChildList.add(copyCategoryItem(category2Item.Childs.get(j)));
                    if (level1Index > -1 && level1Index == j) {
                        for (int k = 0; k < category2Item.Childs.get(j).Childs.size(); k++) {
                            FinderCategoryChildItem item = copyCategoryItem(category2Item.Childs.get(j).Childs.get(k));
                            finderGroups.get(groupPosition).ChildList.add(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies only the scalar fields; Childs is not assigned, so a copy is a plain row in the flat
     * list.
     */
    private FinderCategoryChildItem copyCategoryItem(FinderCategoryChildItem item) {
        FinderCategoryChildItem target = new FinderCategoryChildItem();
        target.childType = item.childType;
        target.IsSelected = item.IsSelected;
        target.parentIndex = item.parentIndex;
        target.index = item.index;
        target.Code = item.Code;
        target.Name = item.Name;
        target.Level = item.Level;
        target.Count = item.Count;
        target.isRecomm = item.isRecomm;
        return target;
    }

    /**
     * 선택된 카테고리 CodeName 셋팅
     */
    private void selectCurrentCategory() {
        // Only the first 410 group is handled (see the break below). Only rows of type 410 or 412
        // are examined, so recommended rows (411) are never selected here. Other rows' IsSelected
        // is not cleared.
        for (int i = 0; i < finderGroups.size(); i++) {
            if (finderGroups.get(i).groupType == 410) {
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    if (finderGroups.get(i).ChildList.get(j).childType == 410
                            || finderGroups.get(i).ChildList.get(j).childType == 412) {
                        FinderCategoryChildItem category3Item =
                                (FinderCategoryChildItem) finderGroups.get(i).ChildList.get(j);
                        if (TextUtils.isEmpty(categoryCode)) {
                            if (TextUtils.isEmpty(category3Item.Code)) {
                                finderGroups.get(i).Description = "";
                                finderGroups.get(i).ChildList.get(j).IsSelected = true;
                                break;
                            }
                        } else if (categoryCode.equals(category3Item.Code)) {
                            // The name is shown only when the current category differs from the
                            // one the search started with; startSearch sets lastQuery to that
                            // starting category.
                            if (!categoryCode.equals(lastQuery)) {
                                finderGroups.get(i).Description = category3Item.Name;
                            }
                            finderGroups.get(i).ChildList.get(j).IsSelected = true;
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    private void updateBrandDescription() {
        for (int i = 0; i < finderGroups.size(); i++) {
            // 420: 브랜드 그룹
            if (finderGroups.get(i).groupType == 420) {
                // Every child of a 420 group must be a FinderBrandChildItem or the cast throws.
                // All 420 groups are processed.
                StringBuffer sb = new StringBuffer();
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderBrandChildItem item = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);
                    // Selection is a substring test against brandCode2, not a split on separators.
                    // Selected names are joined with ", ", e.g. "A, B".
                    if (!TextUtils.isEmpty(brandCode2) && brandCode2.indexOf(item.BrandCode) > -1) {
                        item.IsSelected = true;
                        LogUtil.d("search", "selected Brand Name > " + item.NameKO);
                        if (sb.length() > 0) {
                            sb.append(", ");
                        }
                        sb.append(item.NameKO);
                    } else {
                        item.IsSelected = false;
                    }
                }
                finderGroups.get(i).Description = sb.toString();
            }
        }
    }

    /**
     * 판매자 선택
     */
    private void selectSellerCompany() {
        // Only the first 430 group is used. All its rows are deselected first. If no seller
        // matches, including a null selectedSellerId, the description becomes "" and nothing stays
        // selected.
        int findGroup = -1;
        int findItem = -1;
        String findName = "";
        for (int i = 0; i < finderGroups.size(); i++) {
            // 430: 판매자 그룹
            if (finderGroups.get(i).groupType == 430) {
                findGroup = i;
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderPpChildItem item = (FinderPpChildItem) finderGroups.get(i).ChildList.get(j);
                    if (item.SellerId.equals(selectedSellerId)) {
                        findItem = j;
                        findName = item.CompanyName;
                        break;
                    }
                }
                break;
            }
        }
        if (findGroup >= 0) {
            for (int i = 0; i < finderGroups.get(findGroup).ChildList.size(); i++) {
                finderGroups.get(findGroup).ChildList.get(i).IsSelected = false;
            }
            finderGroups.get(findGroup).Description = findName;
            if (findItem >= 0 && finderGroups.get(findGroup).ChildList.size() > 0) {
                finderGroups.get(findGroup).ChildList.get(findItem).IsSelected = true;
            }
        }
    }

    /**
     * The flag is flipped before updateSelectedFilters, which receives the new state.
     */
    private void toggleAttributeChild(int groupPosition, int childPosition) {
        finderGroups.get(groupPosition).ChildList.get(childPosition).IsSelected =
                !finderGroups.get(groupPosition).ChildList.get(childPosition).IsSelected;
        FinderAttributeChildItem item = (FinderAttributeChildItem) finderGroups.get(groupPosition).ChildList.get(childPosition);
        DetailFilterSelectedItem selectedItem = new DetailFilterSelectedItem();
        selectedItem.type = DetailFilterSelectedItem.TYPE_ATTRIBUTE;
        selectedItem.title = item.Name;
        selectedItem.code = "";
        selectedItem.groupPosition = groupPosition;
        selectedItem.childPosition = childPosition;
        updateSelectedFilters(selectedItem, finderGroups.get(groupPosition).ChildList.get(childPosition).IsSelected);
        StringBuffer attrName = new StringBuffer();
        FinderAttributeChildItem item2 = (FinderAttributeChildItem) finderGroups.get(groupPosition).ChildList.get(childPosition);
        attrName.append(item2.Name);
        // The description reflects only the item just toggled. Deselecting any item clears it even
        // if other attributes in the group remain selected.
        if (!TextUtils.isEmpty(item2.Value) && item2.IsSelected) {
            finderGroups.get(groupPosition).Description = attrName.toString();
        } else {
            finderGroups.get(groupPosition).Description = "";
        }
    }

    /**
     * Comma-joined codes of selected brands across all 420 groups, e.g. "B1,B2"; "" when none.
     */
    private String getSelectedBrandCodes() {
        StringBuffer codes = new StringBuffer();
        for (int i = 0; i < finderGroups.size(); i++) {
            if (finderGroups.get(i).groupType == 420) {
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderBrandChildItem item = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);
                    if (item.IsSelected) {
                        if (codes.length() > 0) {
                            codes.append(",");
                        }
                        codes.append(item.BrandCode);
                    }
                }
            }
        }
        return codes.toString();
    }

    /**
     * Same joining for selected attribute Values in 440 groups.
     */
    private String getSelectedAttributeValues() {
        StringBuffer values = new StringBuffer();
        for (int i = 0; i < finderGroups.size(); i++) {
            // 440: 속성 그룹
            if (finderGroups.get(i).groupType == 440) {
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderAttributeChildItem item = (FinderAttributeChildItem) finderGroups.get(i).ChildList.get(j);
                    if (item.IsSelected) {
                        if (values.length() > 0) {
                            values.append(",");
                        }
                        values.append(item.Value);
                    }
                }
            }
        }
        return values.toString();
    }

    public void startSearch(String category, String keyword, String sub, String baseUrl, String titleTxt, String[] mCategoryArray) {
        // A non-empty baseUrl opens the page in the web browser and leaves the search state as it
        // was.
        if (baseUrl != null && !TextUtils.isEmpty(baseUrl)) {
            if (titleTxt == null || TextUtils.isEmpty(titleTxt)) {
                titleTxt = "";
            }
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("TRACK_URL", baseUrl);
            intent.putExtra("headerTitle", titleTxt);
            if (adultAllowed) {
                intent.putExtra("USE_AUCTION_COOKIE", "true");
            }
            intent.putExtra("bFromAnotherApp", true);
            startActivity(intent);
        } else {
            // State is reset before the new values are stored, so the reset cannot wipe them.
            // lastQuery records the starting category, which later decides whether the category
            // name and the reset button are shown.
            resetSearchState(true);
            brandCode = keyword;
            categoryArray = mCategoryArray;
            categoryCode = category;
            lastQuery = category;
            adLoadedFlag = false;
            slotHeader.setGroupingChecked(false);
            brandNames.clear();
            brandIndexes.clear();
            loadingDialog.show();
            requestSearchResult();
        }
    }

    private void updateCategoryNames() {
        // Each label has the form "name::id::type", e.g. "A::10::1". Labels are appended to the
        // base view's categoryNames without clearing it first.
        categoryLabels = new ArrayList<String>();
        for (int i = 0; i < categoryGroups.size(); i++) {
            categoryLabels.add(categoryGroups.get(i).getName() + "::"
                    + categoryGroups.get(i).getId() + "::" + categoryGroups.get(i).getType());
        }
        for (int i = 0; i < categoryLabels.size(); i++) {
            getBaseView().categoryNames.add(categoryLabels.get(i));
        }
        // With no brandCode, the large category whose trimmed id equals lastQuery supplies the
        // header name. lastQuery must be non-null here. If nothing matches, brandCode stays empty.
        if (brandCode == null || brandCode.length() < 1) {
            for (CategoryGroupClassLargeModel m : categoryGroups) {
                if (lastQuery.equals(m.getId().trim())) {
                    brandCode = m.getName().trim();
                    break;
                }
            }
            getBaseView().setLargeCategoryName(brandCode);
            getBaseView().largeCategoryName = brandCode;
        } else {
            getBaseView().setLargeCategoryName(brandCode);
            getBaseView().largeCategoryName = brandCode;
        }
    }

    private void reloadSearchContent() {
        // Lists are cleared only when power-click ads are present.
        if (hasPowerClickAds) {
            clearAllLists();
        }
        loadingDialog.show();
        if (isKeywordSearch) {
            showKeywords();
            requestSearchResults();
            if (adultAllowed) {
                requestRepurchaseItems();
            }
        } else {
            // Non-keyword searches dispatch on searchMode; any other value issues no request.
            if ("category_search".equals(searchMode)) {
                requestListResults();
            } else if ("brand_search".equals(searchMode)) {
                requestLpBrandItems();
            } else if ("lotte_search".equals(searchMode)) {
                requestLpLotteItems();
            }
        }
    }

    /**
     * Must run after layout, since measured heights are 0 before measuring. headerLayout must have
     * a fixed pixel height, because WRAP_CONTENT and MATCH_PARENT are negative constants.
     */
    private void adjustLayoutMargins() {
        if (hasPowerClickAds) {
            return;
        }
        headerHeight2 = getBaseView().getMeasuredHeight();
        if (dividerView.getVisibility() == View.VISIBLE) {
            pendingCount = dividerView.getLayoutParams().height;
        } else {
            pendingCount = 0;
        }
        int shipType = headerLayout.getLayoutParams().height;
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        params2.setMargins(0, headerHeight2, 0, 0);
        contentLayout.setLayoutParams(params2);
        // The list header is padded below the base header, the visible divider and headerLayout.
        // For example, 120 + 2 + 48 = 170 px.
        slotHeader.setPadding(0, headerHeight2 + pendingCount + shipType, 0, 0);
    }

    /**
     * ListView recycles rows, so the absolute offset is rebuilt from the height cached for each
     * position when it was first visible; positions never seen add 0. Example: first visible
     * position 2, cached heights 100 and 80, first child top -30, giving 30 + 100 + 80 = 210.
     */
    private int getListScrollOffset() {
        int top = 0;
        if (resultList != null && resultList.getChildAt(0) != null) {
            View firstChild = resultList.getChildAt(0);
            top = -firstChild.getTop();
            itemHeights.put(resultList.getFirstVisiblePosition(), firstChild.getHeight());
            for (int i = 0; i < resultList.getFirstVisiblePosition(); i++) {
                if (itemHeights.get(i) != null) {
                    top += itemHeights.get(i);
                }
            }
        }
        return top;
    }

    private void showAdultCertification() {
        if (adultAllowed) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
            intent.putExtra("TRACK_URL", UrlDefined.ADULT_CERTIFICATION);
            intent.putExtra("USE_AUCTION_COOKIE", "true");
            intent.putExtra("headerTitle", "성인인증");
            intent.putExtra("bFromAnotherApp", true);
            // Request code 110 identifies this result when it comes back.
            startActivityForResult(intent, 110);
        } else {
            AdultCertificationDialog dialog = new AdultCertificationDialog(context);
            dialog.setOnDismissListener(new AdultCertDismissListener(this));
            dialog.show();
        }
    }

    private void showFilterDialog(boolean isFromOptionBar) {
        // A new dialog is built on each call and loaded with the current selection.
        filterDialog = new FilterDialog(context, filterStyle);
        filterDialog.setListSearch(!isKeywordSearch);
        filterDialog.setSelectedValues(brandNames, brandIndexes, filterAttribute, deliveryCode);
        filterDialog.setDeliveryOptions(is3PL, isFreeShipping);
        filterDialog.setGroupList(buildCollapsedGroupList());
        filterDialog.setFromOptionBar(isFromOptionBar);
        filterDialog.setOnFilterListener(filterListener2);
        filterDialog.show();
        // Reset is disabled only when no filter is set and either it is a keyword search or the
        // category is still the starting one. Short-circuiting means categoryCode is dereferenced
        // only for non-keyword searches without a filter.
        if (!hasFilter && (isKeywordSearch || categoryCode.equals(lastQuery))) {
            filterDialog.setResetEnabled(false);
        } else {
            filterDialog.setResetEnabled(true);
        }
        // The category section is shown for keyword and category searches and hidden for brand and
        // lotte searches.
        if (isKeywordSearch || "category_search".equals(searchMode)) {
            filterDialog.setCategoryVisibility(View.VISIBLE);
        } else {
            filterDialog.setCategoryVisibility(View.GONE);
        }
    }
}
