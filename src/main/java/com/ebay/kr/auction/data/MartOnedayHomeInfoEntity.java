package com.ebay.kr.auction.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holder for the one-day mart home screen. All fields start as null, so read them only after the
 * isEmpty checks below.
 */
public class MartOnedayHomeInfoEntity implements Serializable {
  private static final long serialVersionUID = 770213337219265021L;

  /** 메인 배너 */
  public BandBanner MartOnedayMainBanner;

  /** 지점 정보 */
  public MartOnedayItemBranch BranchInfo;

  /**
   * 대분류 카테고리 목록
   */
  public ArrayList<MartOnedayItemCategory> CategoryList;

  /**
   * 베스트 추천 대상
   */
  public ArrayList<MartOnedayItems> BestRecommendItems;

  /** 자주 찾는 카테고리 */
  public ArrayList<MartOnedayItemRegularCatalogs> RegularCatalogs;

  /**
   * BranchInfo 가 없거나 지점명 또는 지점코드가 비어 있는지 여부
   *
   * @return 지점 정보가 비어 있으면 true
   */
  public boolean isEmptyBranchInfo() {
    // This check stops at a null BranchInfo before it reads any field. An empty name or code
    // counts the same as a missing one.
    return BranchInfo == null || TextUtils.isEmpty(BranchInfo.BranchName) || TextUtils.isEmpty(BranchInfo.BranchCode);
  }

  /**
   * BestRecommendItems 가 없거나 비어 있는지 여부
   *
   * @return 추천 아이템이 없으면 true
   */
  public boolean isEmptyItemList() {
    // A null list and an empty list are treated alike.
    return BestRecommendItems == null || BestRecommendItems.size() == 0;
  }

  /**
   * RegularCatalogs 가 없거나 비어 있는지 여부
   *
   * @return 자주 찾는 카테고리가 없으면 true
   */
  public boolean isEmptyRegularCatalogs() {
    return RegularCatalogs == null || RegularCatalogs.size() == 0;
  }
}
