package com.ebay.kr.auction.data.allkill;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The lists start null, so check them before iterating. TotalItemCount starts at 0.
 */
public class AllKillSearchDataM extends AllKillListBaseM implements Serializable {
  private static final long serialVersionUID = -628598255079382289L;

  /**
   * 전체 상품 수
   */
  public int TotalItemCount;

  /**
   * All Kill 카테고리
   */
  public ArrayList<AllKillCategoryM> ResultCategories;

  /**
   * All Kill 아이템 리스트
   */
  public ArrayList<AllKillDealDataM> AllKillDeals;

  /**
   * 선택한 카테고리 아래 깊이의 카테고리 목록
   */
  public ArrayList<AllKillCategoryM> SelectCategoryDepth;
}
