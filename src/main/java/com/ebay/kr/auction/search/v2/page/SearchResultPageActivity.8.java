package com.ebay.kr.auction.search.v2.page;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.search.v2.item.CatalogListItem;
import com.ebay.kr.auction.search.v2.item.DaSlotItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.item.SearchListGalleryItem;
import com.ebay.kr.auction.search.v2.item.SlotTitleItem;
import java.util.ArrayList;
import o.DaSlotHeaderView;
import o.Logger;

/**
 * Search result screen. buildDisplayList turns the loaded sections into the flat listItems
 * sequence the list shows.
 */
public class SearchResultPageActivity extends AuctionBaseActivity {
    private static boolean sIsActive = false;
    private static final String TAG = SearchResultPageActivity.class.getSimpleName();
    private DaSlotItem topDaSlot;
    private RelativeLayout bannerLayout;
    private ImageView finderIcon;
    private LinearLayout filterLayout;
    private ImageView sortIcon;
    private TextView titleText;
    private TextView countText;
    private LinearLayout bannerLayout2;
    private ImageView bannerImage;
    private ImageView closeImage;
    private TextView countText2;
    private DaSlotHeaderView searchKeyword;
    private LinearLayout contentLayout;
    private ArrayList<ListBaseItem> listItems;
    private ArrayList<ListBaseItem> adListItems;
    private ArrayList<ListBaseItem> bestListItems;
    private ArrayList<ListBaseItem> bottomAdItems;
    private ArrayList<ListBaseItem> shopItems;
    private ArrayList<ListBaseItem> itemList;
    /**
     * Position of topDaSlot counted in items. Gallery mode halves it because each row holds two
     * items.
     */
    private int daSlotIndex;
    private int adSectionList1MaxCount;
    private int adSectionList2MaxCount;
    private boolean hasPowerClickAds;
    private boolean hasMore;
    private boolean isKeywordSearch;
    private boolean brandLoadedFlag;
    private boolean hasFilter;
    private boolean hasMoreThreePl;
    /**
     * The value 1 selects gallery mode, where items are paired two per row; any other value lists
     * items one by one.
     */
    private int galleryMode;
    private String searchMode;
    private int pageCount;
    private String defaultCode;
    private int pageIndex;
    private String categoryCode;
    private String selectedSellerId;
    private String keyword;
    private boolean filterFlag;

    /**
     * Rebuilds listItems in a fixed order: top ads, ad list, shop items, main results with
     * topDaSlot, more tag, bottom ads. Ad and shop sections are added only when itemList is not
     * empty.
     */
    private void buildDisplayList() {
        // Cleared first so that calling this again does not duplicate rows.
        listItems.clear();
        if (!bestListItems.isEmpty() && (!itemList.isEmpty())) {
            // Caps the section, e.g. 7 loaded items with a max count of 4 shows 4.
            int adcount = Math.min(bestListItems.size(), adSectionList1MaxCount);

            if (galleryMode == 1) {
                // 파워클릭
                addSlotTitleItem("파워클릭", "광고", 104);
                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                // Steps by two to fill one row per pair. When i + 1 is past the end of the list,
                // the row is padded with a subType 201 placeholder.
                for (int i = 0; i < adcount; i += 2) {
                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();

                    galleryItem.type = bestListItems.get(i).type;

                    galleryItem.firstItem = (ProductItem) bestListItems.get(i);
                    if (i + 1 <= bestListItems.size() - 1) {
                        galleryItem.secondItem = (ProductItem) bestListItems.get(i + 1);
                    } else {
                        ProductItem emptyItem = new ProductItem();
                        emptyItem.type = 104;
                        emptyItem.subType = 201;
                        galleryItem.secondItem = emptyItem;
                    }
                    galleryList.add(galleryItem);
                }
                // Needs adcount of at least 1; with a max count of 0 no rows are built and get(0)
                // throws.
                galleryList.get(0).isFirstPosition = true;
                galleryList.get(galleryList.size() - 1).isLastPosition = true;
                listItems.addAll(galleryList);
            } else {
                addSlotTitleItem("파워클릭", "광고", 104);

                for (int i = 0; i < adcount; i++) {
                    listItems.add(bestListItems.get(i));
                }

            }

        }

        if (!adListItems.isEmpty() && (!itemList.isEmpty())) {
            int adcount = Math.min(adListItems.size(), adSectionList2MaxCount);
            if (galleryMode == 1) {
                // 갤러리
                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                for (int i = 0; i < adcount; i += 2) {
                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                    // The section title is added only when the first item has type 103.
                    if (i == 0 && adListItems.get(i).type == 103) {
                        addSlotTitleItem("찬스쇼핑", "광고", 103);
                    }

                    galleryItem.type = adListItems.get(i).type;

                    galleryItem.firstItem = (ProductItem) adListItems.get(i);
                    if (i + 1 <= adListItems.size() - 1) {
                        galleryItem.secondItem = (ProductItem) adListItems.get(i + 1);
                    } else {
                        ProductItem emptyItem = new ProductItem();
                        emptyItem.type = 103;
                        emptyItem.subType = 201;
                        galleryItem.secondItem = emptyItem;
                    }

                    galleryList.add(galleryItem);
                }
                galleryList.get(0).isFirstPosition = true;
                galleryList.get(galleryList.size() - 1).isLastPosition = true;
                listItems.addAll(galleryList);
            } else {
                // 일반
                for (int i = 0; i < adcount; i++) {
                    if (i == 0 && adListItems.get(i).type == 103) {
                        addSlotTitleItem("찬스쇼핑", "광고", 103);
                    }

                    listItems.add(adListItems.get(i));
                }

            }

        }

        if (!shopItems.isEmpty() && (!itemList.isEmpty())) {

            if(galleryMode == 1){
                SlotTitleItem slotTitleItem = new SlotTitleItem();
                slotTitleItem.type = 203;
                slotTitleItem.title = "스마트배송";
                listItems.add(slotTitleItem);

                // 갤러리
                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                for (int i = 0; i < shopItems.size(); i += 2) {
                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();

                    galleryItem.type = shopItems.get(i).type;

                    galleryItem.firstItem = (ProductItem) shopItems.get(i);
                    if (i + 1 <= shopItems.size() - 1) {
                        galleryItem.secondItem = (ProductItem) shopItems.get(i + 1);
                    } else {
                        ProductItem emptyItem = new ProductItem();
                        emptyItem.type = 107;
                        emptyItem.subType = 201;
                        galleryItem.secondItem = emptyItem;
                    }

                    galleryList.add(galleryItem);
                }
                galleryList.get(galleryList.size() - 1).isLastPosition = true;
                listItems.addAll(galleryList);
            } else {
                SlotTitleItem slotTitleItem = new SlotTitleItem();
                slotTitleItem.type = 203;
                slotTitleItem.title = "스마트배송";
                listItems.add(slotTitleItem);

                listItems.addAll(shopItems);
            }
            // The more tag for this section follows its last row.
            if(hasMoreThreePl){
                addMoreTagItem(6);
            }
        }

        // mItemsList
        ArrayList<ListBaseItem> mItemListTemp = new ArrayList<>();
        if (!itemList.isEmpty()) {
            // These flags are set on the itemList objects themselves. mItemListTemp holds the same
            // objects, so later flag changes also reach itemList.
            itemList.get(0).isFirstPosition = true;
            itemList.get(itemList.size() - 1).isLastPosition = true;

            Logger.d("dbg", "mItemsList.size() > " + itemList.size());
            mItemListTemp.addAll(itemList);
            if (galleryMode == 1) {

                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                // i also advances inside the loop (i = i + 1) when the next item is paired into
                // this row.
                for (int i = 0; i < mItemListTemp.size(); i++) {

                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                    galleryItem.type = mItemListTemp.get(i).type;

                    galleryItem.ItemAdType = mItemListTemp.get(i).ItemAdType;

                    // The first row never carries a page tag. A later row copies the previous
                    // item's tag only if the previous row's second item also shows it; otherwise
                    // it takes its own item's tag.
                    if (i > 0) {

                        if (mItemListTemp.get(i - 1).isShowPageTag) {
                            SearchListGalleryItem lastItem = (SearchListGalleryItem) galleryList.get(galleryList.size() - 1);
                            if (lastItem.secondItem != null && lastItem.secondItem.isShowPageTag) {
                                galleryItem.isShowPageTag = mItemListTemp.get(i - 1).isShowPageTag;
                                galleryItem.pageNo = mItemListTemp.get(i - 1).pageNo;
                            }
                        } else {
                            galleryItem.isShowPageTag = mItemListTemp.get(i).isShowPageTag;
                            galleryItem.pageNo = mItemListTemp.get(i).pageNo;
                        }
                    }

                    // The row is marked first when the item just before it was marked first.
                    if (i > 0 && mItemListTemp.get(i - 1).isFirstPosition) {
                        galleryItem.isFirstPosition = true;
                    } else {
                        galleryItem.isFirstPosition = mItemListTemp.get(i).isFirstPosition;
                    }

                    // Type 102 items must be CatalogListItem; every other type must be a
                    // ProductItem, or the cast throws.
                    if (galleryItem.type == 102) {
                        galleryItem.firstItem = (CatalogListItem) mItemListTemp.get(i);
                    } else {
                        galleryItem.firstItem = (ProductItem) mItemListTemp.get(i);
                    }

                    if (i + 1 <= mItemListTemp.size() - 1) {
                        // items of different ad types are not paired in one row for the default sort orders
                        if (filterFlag || ((!TextUtils.isEmpty(keyword) && !"옥션랭킹순".equals(keyword) && !"판매인기순".equals(keyword)) || mItemListTemp.get(i).ItemAdType == mItemListTemp.get(i + 1).ItemAdType)) {
                            if (mItemListTemp.get(i + 1).type == 102) {
                                galleryItem.secondItem = (CatalogListItem) mItemListTemp.get(i + 1);
                            } else {
                                galleryItem.secondItem = (ProductItem) mItemListTemp.get(i + 1);
                            }
                            i = i + 1;
                        } else {
                            ProductItem emptyItem = new ProductItem();
                            emptyItem.type = galleryItem.type;
                            emptyItem.subType = 201;
                            galleryItem.secondItem = emptyItem;
                        }
                    } else {
                        // An odd last item leaves secondItem null, unlike the ad sections, which
                        // pad with a placeholder.
                        galleryItem.secondItem = null;
                    }

                    // A row ends the group if either of its items was marked last.
                    if (galleryItem.firstItem.isLastPosition || ((galleryItem.secondItem != null) && (galleryItem.secondItem.isLastPosition))) {
                        galleryItem.isLastPosition = true;
                    }
                    galleryList.add(galleryItem);
                }

                if (!filterFlag) {
                    boolean isInsertedDaslot = false;

                    for (int i = 0; i < galleryList.size(); i++) {

                        // Inserts a section title at each ad type change. It also closes the
                        // previous row and opens this one, so that each section is drawn as its
                        // own group.
                        if ((TextUtils.isEmpty(keyword) || "옥션랭킹순".equals(keyword)) && (i == 0 || galleryList.get(i - 1).ItemAdType != galleryList.get(i).ItemAdType)) {
                            if (galleryList.get(i).ItemAdType == 0) {
                                addSlotTitleItem("프리미엄등록", "광고", -1);
                            } else if (galleryList.get(i).ItemAdType == 3) {
                                addSlotTitleItem("일반등록", "", -1);
                            }
                            if (i > 0) {

                                galleryList.get(i - 1).isLastPosition = true;
                                galleryList.get(i).isFirstPosition = true;
                            }
                        }

                        // The literal text "null" in materialUrl counts as no material. Row index
                        // is daSlotIndex / 2, e.g. 5 → row 2.
                        if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null") && (i == (daSlotIndex / 2))) {
                            listItems.add(topDaSlot);
                            isInsertedDaslot = true;
                        }
                        listItems.add(galleryList.get(i));
                    }

                    // When daSlotIndex points past the last row, the slot is appended at the end.
                    if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null") && !isInsertedDaslot) {
                        listItems.add(topDaSlot);
                    }
                } else {
                    // Filter mode puts a type 208 item before the results instead of section
                    // titles.
                    ListBaseItem greetingitem = new ListBaseItem();
                    greetingitem.type = 208;
                    listItems.add(greetingitem);

                    if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null")) {

                        if (galleryList.size() < (daSlotIndex / 2)) {
                            listItems.addAll(galleryList);
                            galleryList.add(topDaSlot);
                        } else {
                            // An index equal to the row count is allowed and appends at the end.
                            galleryList.add((daSlotIndex / 2), topDaSlot);
                            listItems.addAll(galleryList);
                        }
                    } else {
                        listItems.addAll(galleryList);
                    }
                }
            } else {

                if (!filterFlag) {

                    boolean isInsertedDaslot = false;

                    for (int i = 0; i < mItemListTemp.size(); i++) {
                        if ((TextUtils.isEmpty(keyword) || "옥션랭킹순".equals(keyword)) && (i == 0 || mItemListTemp.get(i - 1).ItemAdType != mItemListTemp.get(i).ItemAdType)) {

                            if (mItemListTemp.get(i).ItemAdType == 0) {
                                addSlotTitleItem("프리미엄등록", "광고", -1);
                            } else if (mItemListTemp.get(i).ItemAdType == 3) {
                                addSlotTitleItem("일반등록", "", -1);
                            }
                            if (i > 0) {
                                mItemListTemp.get(i - 1).isLastPosition = true;
                                mItemListTemp.get(i).isFirstPosition = true;
                            }
                        }
                        // List mode uses daSlotIndex unchanged, since each item is its own row.
                        if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null") && (i == daSlotIndex)) {
                            Logger.d("dbg", "insert top daslot -- i : " + i + " / topdaslotIndex : " + daSlotIndex);
                            listItems.add(topDaSlot);
                            isInsertedDaslot = true;
                        }
                        listItems.add(mItemListTemp.get(i));
                    }
                    if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null") && !isInsertedDaslot) {
                        Logger.d("dbg", "insert top daslot -- else!!!! / topdaslotIndex : " + daSlotIndex);
                        listItems.add(topDaSlot);
                    }
                } else {
                    ListBaseItem greetingitem = new ListBaseItem();
                    greetingitem.type = 208;
                    listItems.add(greetingitem);

                    if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null")) {

                        if (mItemListTemp.size() < daSlotIndex) {
                            listItems.addAll(mItemListTemp);
                            mItemListTemp.add(topDaSlot);
                        } else {
                            mItemListTemp.add(daSlotIndex, topDaSlot);
                            listItems.addAll(mItemListTemp);
                        }
                    } else {
                        listItems.addAll(mItemListTemp);
                    }
                }
            }

            // The grouping check view shows only when no seller is selected and searchMode is
            // neither of the two listed modes.
            if (TextUtils.isEmpty(selectedSellerId) && !"brand_search".equals(searchMode) && !"lotte_search".equals(searchMode)) {
                searchKeyword.setVisibilityGroupingCheckedView(true);
            } else {
                searchKeyword.setVisibilityGroupingCheckedView(false);
            }

            bannerImage.setEnabled(true);
            countText.setTextColor(getResources().getColor(2131492989));
            closeImage.setEnabled(true);
            countText2.setTextColor(getResources().getColor(2131492989));
            sortIcon.setEnabled(true);
            titleText.setTextColor(getResources().getColor(2131492989));

            // && binds tighter than ||, so this reads hasFilter || (results exist && (hasFilter ||
            // (!isKeywordSearch && category differs))). categoryCode must be non-null when the
            // last part is reached.
            if (hasFilter || (itemList.size() > 0) && (hasFilter || !(isKeywordSearch) && !categoryCode.equals(defaultCode))) {
                countText.setTextColor(getResources().getColor(2131492988));
            }
            filterLayout.setEnabled(true);
            finderIcon.setEnabled(true);
            bannerLayout.setEnabled(true);

        } else {
            // 8 is View.GONE.
            bannerLayout2.setVisibility(8);

            bannerImage.setEnabled(false);
            closeImage.setEnabled(false);
            countText2.setTextColor(getResources().getColor(2131492908));
            sortIcon.setEnabled(false);
            titleText.setTextColor(getResources().getColor(2131492908));
            filterLayout.setEnabled(false);
            finderIcon.setEnabled(false);
            bannerLayout.setEnabled(false);
            countText.setText("");
            addEmptyResultsItem();
            searchKeyword.setVisibilityGroupingCheckedView(false);
        }

        // Must follow the enabling above, so that filter mode keeps these controls off even when
        // results exist.
        if (filterFlag) {
            finderIcon.setEnabled(false);
            bannerLayout.setEnabled(false);
        }

        // Reduces to !hasMore && pageCount > pageIndex + 1. E.g. pageCount 3 with pageIndex 1 adds
        // the tag; with pageIndex 2 it does not.
        if (pageCount > 1 && pageCount >= pageIndex + 1 && !hasMore && pageCount > pageIndex + 1) {
            if (hasFilter || filterFlag)
                addMoreTagItem(8);
            else
                addMoreTagItem(0);
        }

        // Bottom ads appear only once nothing more is left to load.
        if (!bottomAdItems.isEmpty() && !hasMore && !itemList.isEmpty()) {
            if (galleryMode == 1) {
                // 파워클릭
                addSlotTitleItem("파워클릭", "광고", 105);
                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                for (int i = 0; i < bottomAdItems.size(); i += 2) {
                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();

                    galleryItem.type = bottomAdItems.get(i).type;

                    galleryItem.firstItem = (ProductItem) bottomAdItems.get(i);
                    if (i + 1 <= bottomAdItems.size() - 1) {
                        galleryItem.secondItem = (ProductItem) bottomAdItems.get(i + 1);
                    } else {
                        ProductItem emptyItem = new ProductItem();
                        emptyItem.type = 105;
                        emptyItem.subType = 201;
                        galleryItem.secondItem = emptyItem;
                    }
                    galleryList.add(galleryItem);
                }
                galleryList.get(0).isFirstPosition = true;
                galleryList.get(galleryList.size() - 1).isLastPosition = true;
                listItems.addAll(galleryList);
            } else {
                addSlotTitleItem("파워클릭", "광고", 105);

                for (int i = 0; i < bottomAdItems.size(); i++) {
                    listItems.add(bottomAdItems.get(i));
                }
            }

            if (pageCount > 1 && pageCount >= pageIndex + 1 && hasPowerClickAds && pageCount > pageIndex + 1) {
                addMoreTagItem(8);
            }
        }

        // Only ever set to true here; this method never resets it.
        if (!hasPowerClickAds) {
            brandLoadedFlag = true;
        }
    }

}
