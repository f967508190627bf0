package com.ebay.kr.auction.search.v2.page;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.volley.RequestQueue;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.search.v2.item.BrandItem;
import com.ebay.kr.auction.search.v2.item.DomesticTravelItem;
import com.ebay.kr.auction.search.v2.item.EmptyResultsItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderPpChildItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.IacAttributesElementsItem;
import com.ebay.kr.auction.search.v2.item.IacAttributesItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.item.PremiumPartenersItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.item.SearchListGalleryItem;
import com.ebay.kr.auction.search.v2.item.SlotTitleItem;
import com.ebay.kr.auction.search.v2.item.SortOptionItem;
import java.util.ArrayList;
import common.FilterDialog;
import common.Logger;

public class SearchResultPageActivity extends AuctionBaseActivity {

    private static final String TAG = SearchResultPageActivity.class.getSimpleName();

    /**
     * This is the per-section item cap in buildItemList. At 2, the gallery loop builds exactly one
     * paired row.
     */
    private static final int TYPES_PER_COLUMN = 2;

    /**
     * Being static, the flag is shared by every instance in the process and survives activity
     * recreation.
     */
    private static boolean adultVerificationShown = false;

    private String categoryCode;
    private String searchTitle;
    private String selectedBrandCode;
    private String selectedBrandIds;
    private String selectedSellerId;
    private String searchKeyword;
    private String correctedKeyword;
    private String searchMode;

    private int galleryMode;

    private int selectedIndex;

    private boolean hasFilter;
    private boolean isAllSellersSelected;
    private boolean hasMoreReviewItems;
    private boolean hasMoreExhibitionItems;
    private boolean isKeywordSearch;
    private boolean hasExtraFlag;
    private boolean hasNextPage;
    private boolean hasMoreOverseasItems;
    private boolean hasMoreUsedItems;
    private boolean hasPowerClickAds;
    private boolean hasMoreDomesticTravelItems;

    private ArrayList<ListBaseItem> listItems;
    private ArrayList<ListBaseItem> cachedItems;
    private ArrayList<ListBaseItem> extraListItems;
    private ArrayList<ListBaseItem> domesticTravelItems;
    private ArrayList<ListBaseItem> mdShopItems;
    private ArrayList<ListBaseItem> cachedListItems;
    private ArrayList<FinderGroupBaseItem> finderGroups;
    private ArrayList<FinderChildBaseItem> childItems;
    private ArrayList<FinderChildBaseItem> attributeChildren;
    private ArrayList<FinderRecomCategoryChildItem> recomCategoryItems;
    private ArrayList<FinderCategoryChildItem> categoryChildItems;
    private ArrayList<BrandItem> brandItems;
    private ArrayList<PremiumPartenersItem> premiumPartnerItems;
    private ArrayList<IacAttributesItem> iacAttributes;
    private ArrayList<SortOptionItem> sortOptionItems;
    private ArrayList<ListBaseItem> itemList;

    private void buildItemList() {
        int i1;
        // No slot sections are added while power-click ads are present. Otherwise the order is
        // overseas, used, domestic travel, exhibitions, then reviews, each as title, items, then
        // an optional more tag.
        if (!hasPowerClickAds) {
            if (cachedItems.size() > 0) {
                addSlotTitleItem("해외직구", "", -1);
                // Each section shows at most TYPES_PER_COLUMN items. With 3 overseas items i1 is
                // 2, so gallery mode builds one row holding items 0 and 1, and item 2 is left to
                // the more tag. With 1 item, the row gets a placeholder second slot.
                i1 = cachedItems.size() > TYPES_PER_COLUMN ? TYPES_PER_COLUMN : cachedItems.size();
                if (galleryMode == 1) {
                    ArrayList<ListBaseItem> galleryItems = new ArrayList<>();
                    for (int i = 0; i < i1; i += 2) {
                        SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                        galleryItem.type = cachedItems.get(i).type;
                        // Gallery mode casts every shown item to ProductItem. Any other
                        // ListBaseItem subclass here throws ClassCastException.
                        galleryItem.firstItem = (ProductItem) cachedItems.get(i);
                        // Pairing checks the full list size, not i1. With the cap at 2 the loop
                        // runs only at i = 0, so the two tests agree. An odd cap above 2 would let
                        // a pair reach one item past it.
                        if (i + 1 <= cachedItems.size() - 1) {
                            galleryItem.secondItem = (ProductItem) cachedItems.get(i + 1);
                        } else {
                            // The placeholder fills the right half of a row when the section has
                            // an odd count. This section uses type 109 with subType 201; the used
                            // and travel sections use 110 and 111.
                            ProductItem emptyItem = new ProductItem();
                            emptyItem.type = 109;
                            emptyItem.subType = 201;
                            galleryItem.secondItem = emptyItem;
                        }
                        galleryItems.add(galleryItem);
                    }
                    // This cannot be empty, because the section is entered only when cachedItems
                    // has at least one item, so at least one row exists. The flag marks the final
                    // row of this section only.
                    galleryItems.get(galleryItems.size() - 1).isLastPosition = true;
                    listItems.addAll(galleryItems);
                } else {
                    for (int i = 0; i < i1; i++) {
                        listItems.add(cachedItems.get(i));
                    }
                }
                if (hasMoreOverseasItems) {
                    addMoreTagItem(1);
                }
            }
            if (extraListItems.size() > 0) {
                if (extraListItems.size() > TYPES_PER_COLUMN) {
                    i1 = TYPES_PER_COLUMN;
                } else {
                    i1 = extraListItems.size();
                }
                addSlotTitleItem("중고상품", "", -1);
                if (galleryMode == 1) {
                    ArrayList<ListBaseItem> extraGalleryItems = new ArrayList<>();
                    for (int i = 0; i < i1; i += 2) {
                        SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                        galleryItem.type = extraListItems.get(i).type;
                        galleryItem.firstItem = (ProductItem) extraListItems.get(i);
                        if (i + 1 <= extraListItems.size() - 1) {
                            galleryItem.secondItem = (ProductItem) extraListItems.get(i + 1);
                        } else {
                            ProductItem emptyItem = new ProductItem();
                            emptyItem.type = 110;
                            emptyItem.subType = 201;
                            galleryItem.secondItem = emptyItem;
                        }
                        extraGalleryItems.add(galleryItem);
                    }
                    extraGalleryItems.get(extraGalleryItems.size() - 1).isLastPosition = true;
                    listItems.addAll(extraGalleryItems);
                } else {
                    for (int i = 0; i < i1; i++) {
                        listItems.add(extraListItems.get(i));
                    }
                }
                if (hasMoreUsedItems) {
                    addMoreTagItem(2);
                }
            }
            if (domesticTravelItems.size() > 0) {
                addSlotTitleItem("국내여행", "", -1);
                if (domesticTravelItems.size() > TYPES_PER_COLUMN) {
                    i1 = TYPES_PER_COLUMN;
                } else {
                    i1 = domesticTravelItems.size();
                }
                if (galleryMode == 1) {
                    ArrayList<ListBaseItem> travelGalleryItems = new ArrayList<>();
                    for (int i = 0; i < i1; i += 2) {
                        SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                        galleryItem.type = domesticTravelItems.get(i).type;
                        // Travel rows cast real items to DomesticTravelItem but still pad with a
                        // ProductItem placeholder.
                        galleryItem.firstItem = (DomesticTravelItem) domesticTravelItems.get(i);
                        if (i + 1 <= domesticTravelItems.size() - 1) {
                            galleryItem.secondItem = (DomesticTravelItem) domesticTravelItems.get(i + 1);
                        } else {
                            ProductItem emptyItem = new ProductItem();
                            emptyItem.type = 111;
                            emptyItem.subType = 201;
                            galleryItem.secondItem = emptyItem;
                        }
                        travelGalleryItems.add(galleryItem);
                    }
                    travelGalleryItems.get(travelGalleryItems.size() - 1).isLastPosition = true;
                    listItems.addAll(travelGalleryItems);
                } else {
                    for (int i = 0; i < i1; i++) {
                        listItems.add(domesticTravelItems.get(i));
                    }
                }
                // Unlike the other sections, the travel more tag also requires a keyword search.
                if (hasMoreDomesticTravelItems && isKeywordSearch) {
                    addMoreTagItem(3);
                }
            }
            if (mdShopItems.size() > 0) {
                addSlotTitleItem("관련 기획전", "", -1);
                // Exhibitions and reviews are capped at 5 and are never paired into gallery rows,
                // whatever galleryMode is.
                if (mdShopItems.size() > 5) {
                    i1 = 5;
                } else {
                    i1 = mdShopItems.size();
                }
                for (int i = 0; i < i1; i++) {
                    listItems.add(mdShopItems.get(i));
                }
                if (hasMoreExhibitionItems) {
                    addMoreTagItem(4);
                }
            }
            if (cachedListItems.size() > 0) {
                addSlotTitleItem("상품평", "", -1);
                if (cachedListItems.size() > 5) {
                    i1 = 5;
                } else {
                    i1 = cachedListItems.size();
                }
                for (int i = 0; i < i1; i++) {
                    listItems.add(cachedListItems.get(i));
                }
                if (hasMoreReviewItems) {
                    addMoreTagItem(5);
                }
            }
        }
    }

    private void addEmptyResultsItem() {
        EmptyResultsItem emptyResultsItem = new EmptyResultsItem();
        emptyResultsItem.type = 200;
        // A filtered search shows its text with "..." and no correction suggestion. The corrected
        // keyword is offered only for an unfiltered keyword search. Non-keyword searches use
        // searchTitle instead.
        if (isKeywordSearch) {
            if (hasFilter) {
                emptyResultsItem.searchText = searchKeyword + "...";
            } else {
                emptyResultsItem.searchText = searchKeyword;
                emptyResultsItem.correctSuggestKeyword = correctedKeyword;
            }
        } else if (hasFilter) {
            emptyResultsItem.searchText = searchTitle + "...";
        } else {
            emptyResultsItem.searchText = searchTitle;
        }
        listItems.add(emptyResultsItem);
    }

    /**
     * The subtype picks the title and whether selectedIndex is updated. Subtypes 2, 3, 4, 6 and 7
     * leave selectedIndex alone. Subtypes 1, 5 and any unlisted value get the generic title and
     * record the position the tag is about to take.
     */
    private void addMoreTagItem(int i) {
        MoreTagItem moreTagItem = new MoreTagItem();
        moreTagItem.subType = i;
        moreTagItem.type = 205;
        if (i == 6) {
            moreTagItem.title = "스마트배송 더보기";
        } else if (i == 7) {
            moreTagItem.title = "올킬 더보기";
        } else if (i == 2) {
            moreTagItem.title = "중고상품 더보기";
        } else if (i == 3) {
            moreTagItem.title = "국내여행 더보기";
        } else if (i == 4) {
            moreTagItem.title = "관련기획전 더보기";
        } else if (i == 8) {
            if (hasFilter || hasExtraFlag) {
                // The list size is taken before any trailing tag is removed, and only when a
                // filter or the extra flag is set.
                selectedIndex = listItems.size();
            }
            // This drops a trailing generic tag (type 205, subType 0) so it is not followed by
            // this one. listItems must be non-empty whenever subtype 8 is passed, or the lookup
            // throws IndexOutOfBoundsException.
            if (listItems.get(listItems.size() - 1).type == 205 && listItems.get(listItems.size() - 1).subType == 0) {
                listItems.remove(listItems.size() - 1);
            }
            if (isKeywordSearch) {
                // Labels longer than 10 characters are cut to their first 10 plus "...", so a
                // 14-character keyword shows 10 characters and the ellipsis. searchKeyword must be
                // non-null here, as must searchTitle in the other branch.
                moreTagItem.title = "'"
                        + (searchKeyword.length() > 10 ?
                        searchKeyword.substring(0, 10) + "..." : searchKeyword) + "'";
                moreTagItem.title += " 검색결과 더보기";
            } else {
                moreTagItem.title = "'"
                        + (searchTitle.length() > 10 ?
                        searchTitle.substring(0, 10) + "..." : searchTitle) + "'";
                moreTagItem.title += "  더보기";
            }
        } else {
            moreTagItem.title = "더보기";
            selectedIndex = listItems.size();
        }
        Logger.debug("jis", "mSubMoreLastIndex >> " + selectedIndex);
        listItems.add(moreTagItem);
    }

    private void addSlotTitleItem(String title, String script, int subType) {
        SlotTitleItem titleItem = new SlotTitleItem();
        titleItem.type = 202;
        titleItem.subType = subType;
        titleItem.title = title;
        titleItem.script = script;
        listItems.add(titleItem);
    }

    private void updateActionButtons() {
        // The controls stay enabled while a filter is applied, even if itemList is empty. They are
        // disabled only when there is neither a filter nor a result.
        if (hasFilter || itemList.size() > 0) {
            // categoryCode is dereferenced only when this is not a keyword search, so it must be
            // non-null in that case.
            if (!hasFilter && (isKeywordSearch || categoryCode.equals(searchKeyword))) {
                titleText.setTextColor(getResources().getColor(2131492989));
            } else {
                titleText.setTextColor(getResources().getColor(2131492988));
            }
            sortIcon.setEnabled(true);
            filterLayout.setEnabled(true);
        } else {
            filterLayout.setEnabled(false);
            titleText.setTextColor(getResources().getColor(2131492908));
            sortIcon.setEnabled(false);
        }
    }

    private void updateSortButtonState() {
        // Both results and sort options are needed. The click listener is detached as well as the
        // views disabled, so the layout ignores taps in that state.
        if (itemList.size() > 0 && sortOptionItems.size() > 0) {
            closeImage.setEnabled(true);
            countText2.setTextColor(getResources().getColor(2131492989));
            filterLayout2.setEnabled(true);
            filterLayout2.setOnClickListener(clickListener);
        } else {
            closeImage.setEnabled(false);
            countText2.setTextColor(getResources().getColor(2131492908));
            filterLayout2.setEnabled(false);
            filterLayout2.setOnClickListener(null);
        }
    }

    /**
     * This recomputes which finder children are disabled from the latest result lists, for groups
     * 420, 430 and 440. Each group's children must be the Finder*ChildItem type cast below, or the
     * cast throws.
     */
    private void refreshFinderGroups() {
        for (int i = 0; i < finderGroups.size(); i++) {
            if (finderGroups.get(i).groupType == 420) {
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderBrandChildItem brandItem = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);
                    // With no brand and no seller chosen, every brand is enabled. Otherwise
                    // selected brands stay enabled, and the rest only if brandItems still lists
                    // them.
                    if ((selectedBrandCode == null || selectedBrandCode.trim().length() <= 0) &&
                            (selectedSellerId == null || selectedSellerId.trim().length() <= 0)) {
                        finderGroups.get(i).ChildList.get(j).IsDisabled = false;
                    } else if (isBrandSelected(brandItem.BrandCode)) {
                        finderGroups.get(i).ChildList.get(j).IsDisabled = false;
                    } else {
                        finderGroups.get(i).ChildList.get(j).IsDisabled = !hasBrandCode(brandItem.BrandCode);
                    }
                }
            }
            if (finderGroups.get(i).groupType == 430) {
                // The seller list is rebuilt from childItems every time. Children with an empty
                // SellerId keep whatever IsDisabled they already had.
                finderGroups.get(i).ChildList.clear();
                finderGroups.get(i).ChildList.addAll(childItems);
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderPpChildItem ppItem = (FinderPpChildItem) finderGroups.get(i).ChildList.get(j);
                    if (!TextUtils.isEmpty(ppItem.SellerId)) {
                        if (isAllSellersSelected) {
                            finderGroups.get(i).ChildList.get(j).IsDisabled = false;
                        } else {
                            finderGroups.get(i).ChildList.get(j).IsDisabled = !hasPremiumSeller(ppItem.SellerId);
                        }
                    }
                }
                // With a seller chosen, more pages pending and not all sellers picked, the
                // previous enabled set in attributeChildren is shown unchanged. Otherwise that set
                // is recomputed from the children left enabled.
                if (!TextUtils.isEmpty(selectedSellerId) && hasNextPage && !isAllSellersSelected) {
                    finderGroups.get(i).ChildList.clear();
                    finderGroups.get(i).ChildList.addAll(attributeChildren);
                } else {
                    attributeChildren.clear();
                    for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                        if (!finderGroups.get(i).ChildList.get(j).IsDisabled) {
                            attributeChildren.add(finderGroups.get(i).ChildList.get(j));
                        }
                    }
                    // Clearing must come after the copy into attributeChildren. If reversed, the
                    // loop would see an empty list and both lists would end up empty.
                    finderGroups.get(i).ChildList.clear();
                    finderGroups.get(i).ChildList.addAll(attributeChildren);
                }
                // The banner appears only with at least two enabled sellers and no filter.
                if (attributeChildren.size() > 1 && !hasFilter) {
                    bannerLayout2.setVisibility(View.VISIBLE);
                } else {
                    bannerLayout2.setVisibility(View.GONE);
                }
            }
            if (finderGroups.get(i).groupType == 440) {
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderAttributeChildItem attrItem = (FinderAttributeChildItem) finderGroups.get(i).ChildList.get(j);
                    finderGroups.get(i).ChildList.get(j).IsDisabled = !hasAttributeValue(attrItem.Value);
                }
            }
        }
        // isAllSellersSelected applies to one refresh only and is reset here.
        isAllSellersSelected = false;
        // The dialog is updated only while it is open.
        if (finderController != null && finderController.isShowing()) {
            finderController.setGroupList(buildCollapsedGroupList());
            if (!hasFilter && (isKeywordSearch || categoryCode.equals(searchKeyword))) {
                finderController.setFilterApplied(false);
            } else {
                finderController.setFilterApplied(true);
            }
        }
    }

    private boolean hasBrandCode(String code) {
        for (BrandItem item : brandItems) {
            if (item.brandCode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    private boolean isBrandSelected(String code) {
        Logger.debug("jis", "========isExistSelectedBrand==========\n" + code + "\n===========mArrayBrandId========\n" + selectedBrandIds + "\n-------------indexOf-------------\n" + (selectedBrandIds != null ? selectedBrandIds.indexOf(code) : -1));
        // This is a substring test on selectedBrandIds. A code counts as selected if it appears
        // anywhere in that string, including inside a longer id. A null selectedBrandIds means
        // nothing is selected.
        if (selectedBrandIds == null || selectedBrandIds.indexOf(code) < 0) {
            return false;
        }
        return true;
    }

    private boolean hasPremiumSeller(String sellerId) {
        for (PremiumPartenersItem item : premiumPartnerItems) {
            if (item.sellerId.equals(sellerId)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasAttributeValue(String value) {
        for (IacAttributesItem attr : iacAttributes) {
            for (IacAttributesElementsItem elem : attr.elements) {
                if (elem.Value.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only descriptions and selection flags are reset. IsDisabled is left as refreshFinderGroups
     * set it.
     */
    private void clearFinderSelections() {
        for (int i = 0; i < finderGroups.size(); i++) {
            finderGroups.get(i).Description = "";
            for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                finderGroups.get(i).ChildList.get(j).IsSelected = false;
            }
        }
    }

    private void rebuildCategoryChildren() {
        // This runs only when both category children and finder groups exist and the first group
        // is of type 410. Otherwise group 0 is left as is.
        if (!(categoryChildItems.size() <= 0 || finderGroups.size() <= 0)) {
            if (finderGroups.get(0).groupType == 410) {
                finderGroups.get(0).ChildList.clear();
                // Recommended categories come first, followed by fresh copies of each category, so
                // edits to ChildList entries do not reach categoryChildItems.
                finderGroups.get(0).ChildList.addAll(recomCategoryItems);
                for (int i = 0; i < categoryChildItems.size(); i++) {
                    FinderCategoryChildItem categoryItem = categoryChildItems.get(i);
                    FinderCategoryChildItem newItem = new FinderCategoryChildItem();
                    newItem.childType = categoryItem.childType;
                    newItem.IsSelected = categoryItem.IsSelected;
                    newItem.parentIndex = categoryItem.parentIndex;
                    newItem.index = categoryItem.index;
                    newItem.Code = categoryItem.Code;
                    newItem.Name = categoryItem.Name;
                    newItem.Level = categoryItem.Level;
                    newItem.Count = categoryItem.Count;
                    newItem.isRecomm = categoryItem.isRecomm;
                    finderGroups.get(0).ChildList.add(newItem);
                    // In this mode each category is followed by copies of its direct children,
                    // flattening one level, and Childs must be non-null. Deeper levels and the
                    // copies' own Childs are not carried over.
                    if ("category_search".equals(searchMode)) {
                        for (int j = 0; j < categoryItem.Childs.size(); j++) {
                            FinderCategoryChildItem childItem = new FinderCategoryChildItem();
                            childItem.childType = categoryItem.Childs.get(j).childType;
                            childItem.IsSelected = categoryItem.Childs.get(j).IsSelected;
                            childItem.parentIndex = categoryItem.Childs.get(j).parentIndex;
                            childItem.index = categoryItem.Childs.get(j).index;
                            childItem.Code = categoryItem.Childs.get(j).Code;
                            childItem.Name = categoryItem.Childs.get(j).Name;
                            childItem.Level = categoryItem.Childs.get(j).Level;
                            childItem.Count = categoryItem.Childs.get(j).Count;
                            childItem.isRecomm = categoryItem.Childs.get(j).isRecomm;
                            finderGroups.get(0).ChildList.add(childItem);
                        }
                    }
                }
            }
        }
    }

    private ImageView sortIcon;
    private ImageView finderIcon;
    private TextView titleText;
    private LinearLayout filterLayout;

    private ImageView closeImage;
    private TextView countText2;
    private LinearLayout filterLayout2;
    private LinearLayout bottomLayout2;
    private RelativeLayout bannerLayout;
    private LinearLayout bannerLayout2;
    private View dividerView;
    private View bottomDivider;
    private FilterDialog finderController;

    private RequestQueue requestQueue;

    private View.OnClickListener clickListener;

}
