package com.ebay.kr.auction.data.allkill;

import com.ebay.kr.auction.data.AllKillSortOptionM;

import java.util.ArrayList;

/**
 * 정렬 바 내부 객체
 */
public class AllKillSortingViewM extends AllKillListBaseM {

  /**
   * 정렬목록
   */
  public ArrayList<AllKillSortOptionM> SortOptionList;

  /**
   * 전체 상품 수
   */
  public int TotalItemCount;

  /**
   * 소분류 카테고리
   */
  public ArrayList<AllKillCategoryM> SmallCategories;

  /**
   * 정렬 상세 노출 여부
   */
  public boolean ShowSortingDetail = false;

  /**
   * 선택된 정렬기준값
   */
  public int SelectedSortTypeCode;

  /**
   * srp 용 전체 상품 수
   */
  public int TotalItemCountForSrp;

  /**
   * srp 용 객체 생성
   *
   * @param totalItemCount 전체 상품 수
   */
  public AllKillSortingViewM(int totalItemCount) {
    // Only TotalItemCountForSrp is set here. TotalItemCount and SmallCategories stay at their
    // defaults.
    TotalItemCountForSrp = totalItemCount;
  }

  public AllKillSortingViewM() {
  }

  /**
   * 그리드 오픈 여부
   */
  public boolean IsGridOpenForLp;

  /**
   * 소분류 카테고리와 그리드 오픈 여부로 생성
   *
   * @param smallCates 소분류 카테고리
   * @param isOpen     그리드 오픈 여부
   */
  public AllKillSortingViewM(ArrayList<AllKillCategoryM> smallCates, boolean isOpen) {
    // smallCates is copied into a new list, so later changes to it do not reach this object. A
    // null argument makes addAll throw NullPointerException.
    SmallCategories = new ArrayList<>();
    SmallCategories.addAll(smallCates);
    IsGridOpenForLp = isOpen;
  }
}
