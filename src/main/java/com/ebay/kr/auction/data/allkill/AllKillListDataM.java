/*
 * Holds one All Kill list response (categories, gateway menus, main deals and the band banner) and
 * flattens it into the row list the screen draws. makeAllKillListData adds a header row chosen by
 * sectionType, then one row per usable deal, then a footer, and tags each row with a view type id.
 * Deal rows are the response objects themselves with their view type, area code and section set on
 * them, so a call changes the entries of AllKillMainDeals and AllKillBanner.
 */
package com.ebay.kr.auction.data.allkill;

import android.text.TextUtils;

import com.ebay.kr.auction.data.ServiceMenuM;

import app.list.base.ListItem;
import app.ui.core.feature.allkill.data.model.AllKillItem;

import java.io.Serializable;
import java.util.ArrayList;

public class AllKillListDataM extends AllKillBaseM implements Serializable {
  private static final long serialVersionUID = -9150029790885014533L;

  /**
   * All kill 리스트에 사용하는 데이터 변환
   *
   * @param sectionType       0 이면 밴드배너, 그 외에는 정렬 바를 맨 앞에 추가
   * @param sortTypeCode      선택된 정렬기준값
   * @param showSortingDetail 정렬 상세 노출 여부
   * @return 화면에 표시할 데이터 목록 (마지막은 푸터)
   */
  public ArrayList<ListItem> makeAllKillListData(int sectionType, int sortTypeCode, boolean showSortingDetail) {
    ArrayList<ListItem> result = new ArrayList<>();
    // Section 0 uses the band banner as its header only when its URL is non-empty and is not the
    // text null in any letter case, so "NULL" is skipped. Any other section gets a new sorting bar
    // instead.
    if (sectionType == 0) {
      if (
          AllKillBanner != null
              && AllKillBanner != null
              && !TextUtils.isEmpty(AllKillBanner.getBannerURL())
              && !AllKillBanner.getBannerURL().toLowerCase().equals("null")
      ) {
        AllKillBanner.setViewTypeId(3);
        result.add(AllKillBanner);
      }
    } else {
      AllKillSortingViewM sortingView = new AllKillSortingViewM();
      sortingView.setViewTypeId(4);
      // The two flags are always set to opposite values: showing the sort detail closes the grid,
      // and hiding it opens the grid.
      if (showSortingDetail) {
        sortingView.IsGridOpenForLp = false;
        sortingView.ShowSortingDetail = true;
      } else {
        sortingView.IsGridOpenForLp = true;
        sortingView.ShowSortingDetail = false;
      }
      sortingView.SelectedSortTypeCode = sortTypeCode;
      // The sorting bar gets a new list holding the same category objects, so adding to or
      // removing from its list leaves this response's list as it was.
      if (SmallCategories != null && SmallCategories.size() > 0) {
        sortingView.SmallCategories = new ArrayList<>();
        sortingView.SmallCategories.addAll(SmallCategories);
      }
      // A zero or negative total leaves the sorting bar's count at its default.
      if (TotalItemCount > 0) {
        sortingView.TotalItemCount = TotalItemCount;
      }
      result.add(sortingView);
    }

    if (AllKillMainDeals != null && AllKillMainDeals.size() > 0) {
      for (int x = 0; x < AllKillMainDeals.size(); x++) {
        AllKillDealDataM item = AllKillMainDeals.get(x);
        if (item != null) {
          // Each deal becomes at most one row, chosen by Type: 0 is its item (view 6 for grid
          // items, otherwise 7), 1 is its bundle banner (5), and 2 is the deal itself (8). Null
          // entries, other types, and a type whose payload is null are dropped.
          if (item.Type == 0 && item.Item != null) {
            AllKillItem dealItem = item.Item;
            if (dealItem.isGridItem()) {
              item.Item.setViewTypeId(6);
            } else {
              item.Item.setViewTypeId(7);
            }
            item.Item.setAreaCode(item.AreaCode);
            item.Item.setSectionType(sectionType);
            result.add(item.Item);
          }

          if (item.Type == 1 && item.BundleDealBanner != null) {
            item.BundleDealBanner.setViewTypeId(5);
            item.BundleDealBanner.AreaCode = item.AreaCode;
            result.add(item.BundleDealBanner);
          }

          if (item.Type == 2 && item.AllKillAdBannerList != null) {
            item.setViewTypeId(8);
            result.add(item);
          }
        }
      }
    }

    // The footer is always added, so the result is never empty; section 0 with no banner and no
    // deals yields just this one row.
    ListItem footer = new ListItem();
    footer.setViewTypeId(9);
    result.add(footer);

    return result;
  }

  /**
   * 전체 상품 수
   */
  public int TotalItemCount;

  /**
   * 대분류 카테고리
   */
  public ArrayList<AllKillCategoryM> LargeCategories;
  /**
   * 중분류 카테고리
   */
  public ArrayList<AllKillCategoryM> MiddleCategories;
  /**
   * 소분류 카테고리
   */
  public ArrayList<AllKillCategoryM> SmallCategories;

  /**
   * All Kill 배너
   */
  public ArrayList<ServiceMenuM> AllKillGatewayList;

  /**
   * All Kill 아이템 리스트
   */
  public ArrayList<AllKillDealDataM> AllKillMainDeals;

  /**
   * All kill 밴드배너
   */
  public AllKillBandBannerM AllKillBanner;
}
