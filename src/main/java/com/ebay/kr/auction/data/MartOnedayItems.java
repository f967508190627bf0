package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * 아이템정보
 */
public class MartOnedayItems implements Serializable {
  /**
   * Type is a plain string, and Item or Banner may be null. All three flags start as false.
   */
  private static final long serialVersionUID = 2184073084115404766L;

  /**
   * 데이터 타입 (상품, 배너 등)
   */
  public String Type;

  /**
   * 지점 정보가 비어 있는지 여부
   */
  public boolean IsEmptyBranchInfo = false;

  /**
   * 상품 정보
   */
  public MartOnedayItem Item;

  /**
   * 배너 정보
   */
  public MartOnedayItemBanner Banner;

  /**
   * 인덱스
   */
  public int Index;

  /**
   * 마지막 아이템 여부
   */
  public boolean IsLastItem = false;

  /** 성인 인증 여부 */
  public boolean IsAdultCertificated = false;
}
