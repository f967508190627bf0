package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * 상품 정보
 */
public class MartOnedayItem implements Serializable {
  /**
   * Prices and the discount rate are kept as strings. A new instance starts with a purchase
   * quantity of 1, not 0.
   */
  private static final long serialVersionUID = 6431591549014481367L;

  /**
   * 상품번호
   */
  public String ItemNo;

  /** 상품명 */
  public String ItemName;

  /**
   * 대표 이미지
   */
  public String ImageUrl;

  /**
   * 판매가
   */
  public String SellingPrice;

  /**
   * 할인가
   */
  public String DiscountPrice;

  /**
   * 할인율(％)
   */
  public String DiscountRate;

  /**
   * 상품 태그
   */
  public String ItemTag;

  /**
   * 옵션 선택 필요 여부
   */
  public boolean IsOrderOption;

  /** 성인 상품 여부 */
  public boolean IsAdult;

  /**
   * 구매불가 여부
   */
  public boolean IsSoldOut;

  /**
   * 구매 수량, 기본값 1
   */
  public int SelectedItemQty = 1;
}
