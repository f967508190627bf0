package com.ebay.kr.auction.data.allkill;

import java.io.Serializable;

/**
 * This holds shared paging, filter and sort state. All ints start at 0, and the category codes
 * start null until assigned.
 */
public class AllKillBaseM implements Serializable {
  private static final long serialVersionUID = -5200044102212767900L;

  /**
   * 페이지 번호
   */
  public int PageNo;

  /**
   * 검색 결과 아이템 수
   */
  public int SearchItemCount;

  /**
   * 상세 필터를 열었는지 여부
   */
  public boolean IsOpen;

  /**
   * 선택된 대분류 카테고리 코드
   */
  public String SelectedLCategoryCode;

  /**
   * 선택된 중분류 카테고리 코드
   */
  public String SelectedMCategoryCode;

  /**
   * 선택된 소분류 카테고리 코드
   */
  public String SelectedSCategoryCode;

  /**
   * 선택된 카테고리 코드
   */
  public String SelectedCategoryCode;

  /**
   * 정렬 방식
   */
  public int SortType;

  /**
   * 현재 상품 보기 형식
   */
  public int ViewType;
}
