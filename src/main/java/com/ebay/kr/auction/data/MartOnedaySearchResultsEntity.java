package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every list starts empty rather than null, so a new instance can be iterated without null checks.
 * Only BranchInfo starts as null.
 */
public class MartOnedaySearchResultsEntity implements Serializable {
  private static final long serialVersionUID = 7068256636606802125L;

  /**
   * 카테고리 목록
   */
  public ArrayList<MartOnedayItemCategory> CategoryList = new ArrayList<>();

  /** 하위 카테고리 목록 */
  public ArrayList<MartOnedayItemCategory> ChildCategoryList = new ArrayList<>();

  /**
   * 상품 및 배너 목록
   */
  public ArrayList<MartOnedayItems> Items = new ArrayList<>();

  /** 전체 상품 수 노출 여부 */
  public boolean ShowTotalItemCount = false;

  /** 전체 상품 수 */
  public int TotalItemCount = 0;

  /** 카테고리 목록 묶음 */
  public ArrayList<ArrayList<MartOnedayItemCategory>> CategoryListMap = new ArrayList<>();

  /** 지점 정보 */
  public MartOnedayItemBranch BranchInfo;
}
