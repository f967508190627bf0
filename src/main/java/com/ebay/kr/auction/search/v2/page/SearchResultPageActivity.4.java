package com.ebay.kr.auction.search.v2.page;

import android.text.TextUtils;
import android.widget.ImageView;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.search.v2.item.FinderAttributeChildItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderPpChildItem;
import com.ebay.kr.auction.search.v2.item.FinderPpGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryItem;
import java.util.ArrayList;

public class SearchResultPageActivity extends AuctionBaseActivity {
    private static boolean sEnabled = false;
    private ImageView imageView;
    private ArrayList<FinderGroupBaseItem> finderGroups;
    private ArrayList<FinderRecomCategoryChildItem> recomCategoryItems;
    private ArrayList<FinderCategoryChildItem> categoryChildItems;
    private boolean isKeywordSearch;
    private String categoryCode;

    /**
     * Returns copies of the finder groups of types 410, 420, 430 and 440 in their original order.
     * Groups that are not expanded are cut short and may end with a 470 child as the expand row.
     * Groups of any other type are left out of the result.
     */
    private ArrayList<FinderGroupBaseItem> buildCollapsedGroupList() {

        ArrayList<FinderGroupBaseItem> localList = new ArrayList<FinderGroupBaseItem>();

        for (int i = 0; i < finderGroups.size(); i++) {

            FinderGroupBaseItem item = finderGroups.get(i);

            // 카테고리 리스트
            if (item.groupType == 410) {

                // A groupType of 410 must come with a FinderCategoryGroupItem or this cast throws;
                // the group is rebuilt into a new item.
                FinderCategoryGroupItem gItem = (FinderCategoryGroupItem) item;

                FinderCategoryGroupItem localItem = new FinderCategoryGroupItem();
                localItem.groupType = gItem.groupType;
                localItem.Title = gItem.Title;
                localItem.Description = gItem.Description;
                localItem.isExpanded = gItem.isExpanded;
                localItem.ChildList = new ArrayList<>();

                int nRecomCNT = recomCategoryItems.size();
                // The "전체 카테고리" row is added only on a keyword search with a non-empty category
                // code.
                int nAllCatExtra = (isKeywordSearch && categoryCode != null && !categoryCode.isEmpty()) ? 1 : 0;
                int nEndDepth = gItem.ChildList.size();

                if (!gItem.isExpanded) {
                    nEndDepth = 5 + nRecomCNT + nAllCatExtra;
                }
                boolean isCatSelected = gItem.isExpanded;
                int nChildIndex = -1;
                int nStDepth = -1;
                int nSelectedLevel = -1;
                int nSelectedParentIndex = -1;
                int nSelectedIndex = -1;

                // This looks for the row whose Code equals categoryCode among child types 410 and
                // 412. nStDepth keeps the position after the last level-2 row passed before the
                // match.
                if (!TextUtils.isEmpty(categoryCode)) {
                    for (int y = 0; y < gItem.ChildList.size(); y++) {
                        if ((gItem.ChildList.get(y).childType == 410 || gItem.ChildList.get(y).childType == 412)) {
                            FinderCategoryChildItem cItem = (FinderCategoryChildItem) gItem.ChildList.get(y);
                            if (!TextUtils.isEmpty(cItem.Code) && cItem.Code.equals(categoryCode)) {
                                nChildIndex = y;
                                nSelectedLevel = cItem.Level;
                                nSelectedParentIndex = cItem.parentIndex;
                                nSelectedIndex = cItem.index;
                                break;
                            }
                            if (cItem.Level == 2) {
                                nStDepth = y + 1;
                            }
                        }
                    }
                }

                // For a level-3 selection the copy is anchored right after the last level-2 row
                // seen before the match, not at the match itself. If no level-2 row comes before
                // it, nStDepth is still -1 and the selection counts as not found from here on.
                if (nSelectedParentIndex != -1 && nSelectedIndex != -1 && nSelectedLevel == 3) {
                    nChildIndex = nStDepth;
                }

                if (nChildIndex != -1) {
                    nEndDepth = nChildIndex + 6;
                }
                if (nEndDepth >= item.ChildList.size()) {
                    nEndDepth = item.ChildList.size(); // ChildList 사이즈 보다 크면 ChildList 사이즈로 변경
                }

                int st = 0;
                int selectedContentsSize = 0;
                int tp = 0;

                if (nAllCatExtra == 1) {
                    // 전체 카테고리 항목 추가
                    FinderCategoryChildItem chridAllCat = new FinderCategoryChildItem();
                    chridAllCat.childType = 410;
                    chridAllCat.Name = "전체 카테고리";
                    chridAllCat.Level = 0;
                    chridAllCat.IsSelected = false;
                    localItem.ChildList.add(chridAllCat);
                    // The copy loop below then starts at the selected row's position instead of 0.
                    st = nChildIndex;
                }

                for (int j = 0; j < categoryChildItems.size(); j++) {
                    FinderCategoryChildItem cItem = categoryChildItems.get(j);
                    // categoryChildItems is indexed by parentIndex and each parent's Childs by
                    // index, so the selected row's parentIndex and index locate it here.
                    if (nSelectedParentIndex > -1 && nSelectedParentIndex == j) {
                        // selectedContentsSize ends as the child count of the deepest selected
                        // level reached: the parent's children, or, when index matches, that
                        // child's children.
                        selectedContentsSize = cItem.Childs.size();
                        if (nSelectedLevel >= 2) {
                            // On a keyword search the selected parent, and for level 3 also the
                            // selected child, are placed ahead of the rows copied below.
                            if (isKeywordSearch) {
                                localItem.ChildList.add(copyCategoryItem(cItem));
                            }
                            for (int k = 0; k < cItem.Childs.size(); k++) {
                                if (nSelectedIndex > -1 && nSelectedIndex == k) {
                                    selectedContentsSize = cItem.Childs.get(k).Childs.size();
                                    if (nSelectedLevel >= 3) {
                                        if (isKeywordSearch) {
                                            localItem.ChildList.add(copyCategoryItem(cItem.Childs.get(k)));
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // The expand row is decided only for a collapsed group. With no selection it
                // appears when more than 5 non-recommended rows exist; otherwise it appears when
                // the selection has more than 5 children.
                if (!isCatSelected) {
                    // 펼침버튼 노출 여부 결정
                    if (nChildIndex == -1) {
                        if ((item.ChildList.size() - nRecomCNT ) > 5) {
                            tp = 1;
                        }
                    } else {
                        if (selectedContentsSize > 5 ) {
                            tp = 1;
                        }
                    }
                }

                int cnt = 0;
                int beforeLevel = -1;
                for (int j = st; j < item.ChildList.size(); j++) {

                    FinderChildBaseItem cItem = item.ChildList.get(j);

                    if (cItem.childType == 411) {

                        // Recommended categories are copied only when no selection was found.
                        if (nChildIndex == -1) {
                            // 추천 카테고리 복사
                            FinderRecomCategoryChildItem recomItem = (FinderRecomCategoryChildItem) cItem;
                            FinderRecomCategoryChildItem localRecomItem = new FinderRecomCategoryChildItem();
                            localRecomItem.childType = cItem.childType;
                            localRecomItem.IsSelected = cItem.IsSelected;
                            for (int y = 0; y < recomItem.RecommendCategory.size(); y++) {
                                // 추천 카테고리 생성
                                FinderRecomCategoryItem catItem = new FinderRecomCategoryItem();
                                catItem.ID = recomItem.RecommendCategory.get(y).ID;
                                catItem.Name = recomItem.RecommendCategory.get(y).Name;
                                catItem.Level = recomItem.RecommendCategory.get(y).Level;
                                catItem.IsLeaf = recomItem.RecommendCategory.get(y).IsLeaf;
                                localRecomItem.RecommendCategory.add(catItem);
                            }
                            localItem.ChildList.add(localRecomItem);
                        }
                    }
                    else if (cItem.childType == 410) {
                        FinderCategoryChildItem oriCatItem = (FinderCategoryChildItem) cItem;
                        FinderCategoryChildItem catItem = new FinderCategoryChildItem();

                        catItem.childType = oriCatItem.childType;
                        catItem.IsSelected = oriCatItem.IsSelected;
                        catItem.parentIndex = oriCatItem.parentIndex;
                        catItem.index = oriCatItem.index;

                        catItem.Code = oriCatItem.Code;
                        catItem.Name = oriCatItem.Name;
                        catItem.Level = oriCatItem.Level;
                        catItem.Count = oriCatItem.Count;
                        catItem.isRecomm = oriCatItem.isRecomm;

                        // Rows are copied only while levels never decrease. The first row with a
                        // lower level than the previous one ends the copy, so levels 1, 2, 2, 1
                        // keep just the first three.
                        if (beforeLevel <= catItem.Level) {
                            localItem.ChildList.add(catItem);
                            cnt++;
                            beforeLevel = catItem.Level;
                        } else {
                            break;
                        }
                    } else if (cItem.childType == 412) {
                        FinderCategoryChildItem oriCatItem = (FinderCategoryChildItem) cItem;
                        FinderCategoryChildItem catItem = new FinderCategoryChildItem();

                        catItem.childType = oriCatItem.childType;
                        catItem.IsSelected = oriCatItem.IsSelected;
                        catItem.parentIndex = oriCatItem.parentIndex;
                        catItem.index = oriCatItem.index;

                        catItem.Code = oriCatItem.Code;
                        catItem.Name = oriCatItem.Name;
                        catItem.Level = oriCatItem.Level;
                        catItem.Count = oriCatItem.Count;
                        catItem.isRecomm = oriCatItem.isRecomm;

                        if (beforeLevel <= catItem.Level) {
                            // Past the first row, when the selection is below level 2, a 412 row
                            // is kept only if its index matches the selected one. When the
                            // selected category has no children, a row on the selected level is
                            // kept instead. Other rows are skipped without ending the loop.
                            if (nSelectedLevel > 2 && j > 0) {
                                if (nSelectedIndex == catItem.index) {
                                    localItem.ChildList.add(catItem);
                                    cnt++;
                                    beforeLevel = catItem.Level;
                                } else if (selectedContentsSize == 0 && nSelectedLevel == catItem.Level) {
                                    localItem.ChildList.add(catItem);
                                    cnt++;
                                    beforeLevel = catItem.Level;
                                }
                            } else {
                                localItem.ChildList.add(catItem);
                                cnt++;
                                beforeLevel = catItem.Level;
                            }
                        } else {
                            break;
                        }
                    }

                    // This caps a collapsed list at 5 rows, or 6 when a selection was found that
                    // is not level 3. Only 410 and 412 rows added in this loop count, not the
                    // recommended row, the all-category row or the parent copies.
                    if (tp == 1 && cnt >= (5 + ((nChildIndex != -1 && nSelectedLevel != 3) ? 1 : 0))) {
                        break;
                    }
                }

                // The expand row always goes last, after every copied row.
                if (tp == 1) {
                    FinderCategoryChildItem chrPlus = new FinderCategoryChildItem();
                    chrPlus.childType = 470;
                    localItem.ChildList.add(chrPlus);
                }

                localList.add(localItem);

            } else if (item.groupType == 420) {
                FinderBrandGroupItem gItem = (FinderBrandGroupItem) item;
                FinderBrandGroupItem localItem = new FinderBrandGroupItem();
                localItem.groupType = gItem.groupType;
                localItem.Title = gItem.Title;
                localItem.Description = gItem.Description;
                localItem.isExpanded = gItem.isExpanded;

                // Collapsed groups show at most 5 children, and the limit is clipped to the list
                // size. For example, 8 brands give 5 rows plus the expand row, and 3 give 3 rows
                // and none.
                int limit = gItem.ChildList.size();

                if (!localItem.isExpanded) {
                    limit = 5;
                }
                if (limit >= item.ChildList.size()) {
                    limit = item.ChildList.size();
                }

                for (int j = 0; j < limit; j++) {
                    FinderBrandChildItem oriItem = (FinderBrandChildItem) gItem.ChildList.get(j);
                    FinderBrandChildItem cItem = new FinderBrandChildItem();
                    cItem.childType = oriItem.childType;
                    cItem.IsSelected = oriItem.IsSelected;
                    cItem.IsDisabled = oriItem.IsDisabled;
                    cItem.BrandCode = oriItem.BrandCode;
                    cItem.NameEN = oriItem.NameEN;
                    cItem.NameKO = oriItem.NameKO;
                    cItem.IsAttr = oriItem.IsAttr;

                    localItem.ChildList.add(cItem);
                }

                // limit < item.ChildList.Length => 펼침버튼
                if (!localItem.isExpanded && limit < item.ChildList.size()) {
                    FinderBrandChildItem chrPlus = new FinderBrandChildItem();
                    chrPlus.childType = 470;
                    localItem.ChildList.add(chrPlus);
                }
                localList.add(localItem);

            } else if (item.groupType == 430) {
                // Type 430 is rebuilt from the base group fields, so the group itself is not cast.
                // Each child must still be a FinderPpChildItem.
                FinderPpGroupItem gItem = new FinderPpGroupItem();
                gItem.groupType = item.groupType;
                gItem.Title = item.Title;
                gItem.Description = item.Description;
                gItem.isExpanded = item.isExpanded;

                int limit = item.ChildList.size();

                if (!gItem.isExpanded) {
                    limit = 5;
                }
                if (limit >= item.ChildList.size()) {
                    limit = item.ChildList.size();
                }

                for (int j = 0; j < limit; j++) {
                    FinderPpChildItem oriItem = (FinderPpChildItem) item.ChildList.get(j);
                    FinderPpChildItem cItem = new FinderPpChildItem();

                    cItem.childType = oriItem.childType;
                    cItem.IsSelected = oriItem.IsSelected;
                    cItem.IsDisabled = oriItem.IsDisabled;

                    cItem.SellerId = oriItem.SellerId;
                    cItem.LogoImgUrl = oriItem.LogoImgUrl;
                    cItem.SellerNickName = oriItem.SellerNickName;
                    cItem.SearchResultItemCnt = oriItem.SearchResultItemCnt;
                    cItem.SellerType = oriItem.SellerType;
                    cItem.SearchResultSellScoreSum = oriItem.SearchResultSellScoreSum;

                    cItem.PromotionDisplay = oriItem.PromotionDisplay;
                    cItem.TabFlagText = oriItem.TabFlagText;
                    cItem.BannerImgUrl = oriItem.BannerImgUrl;
                    cItem.PromotionLandingUrl = oriItem.PromotionLandingUrl;
                    cItem.CompanyName = oriItem.CompanyName;

                    gItem.ChildList.add(cItem);
                }

                // limit < item.ChildList.Length => 펼침버튼
                if (!gItem.isExpanded && limit < item.ChildList.size()) {
                    FinderPpChildItem chrPlus = new FinderPpChildItem();
                    chrPlus.childType = 470;
                    gItem.ChildList.add(chrPlus);
                }

                localList.add(gItem);

            } else if (item.groupType == 440) {
                FinderAttributeGroupItem gItem = (FinderAttributeGroupItem) item;
                FinderAttributeGroupItem localItem = new FinderAttributeGroupItem();

                localItem.groupType = gItem.groupType;
                localItem.SetID = gItem.SetID;
                localItem.Title = gItem.Title;
                localItem.Description = gItem.Description;
                localItem.isExpanded = gItem.isExpanded;

                int limit = gItem.ChildList.size();

                if (!localItem.isExpanded) {
                    limit = 5;
                }
                if (limit >= item.ChildList.size()) {
                    limit = item.ChildList.size();
                }

                for (int j = 0; j < limit; j++) {
                    FinderAttributeChildItem cItem = (FinderAttributeChildItem) gItem.ChildList.get(j);
                    FinderAttributeChildItem chrItem = new FinderAttributeChildItem();

                    chrItem.childType = cItem.childType;
                    chrItem.IsSelected = cItem.IsSelected;
                    chrItem.IsDisabled = cItem.IsDisabled;

                    chrItem.ID = cItem.ID;
                    chrItem.Name = cItem.Name;
                    chrItem.Value = cItem.Value;

                    localItem.ChildList.add(chrItem);
                }

                // limit < item.ChildList.Length => 펼침버튼
                if (!localItem.isExpanded && limit < gItem.ChildList.size()) {
                    FinderAttributeChildItem chrPlus = new FinderAttributeChildItem();
                    chrPlus.childType = 470;
                    localItem.ChildList.add(chrPlus);
                }
                localList.add(localItem);
            }
        }
        return localList;
    }
}
