package com.ebay.kr.auction.data;

/**
 * 프로모션정보
 */
public class MartOnedayItemPromotion {

  /**
   * 배너 이미지 경로
   */
  public String MobileBannerImagePath;

  /**
   * 프로모션명
   */
  public String Title;

  /**
   * MD 시퀀스 번호
   */
  public int MdSeqno;

  /** 선택 여부 */
  public boolean IsSelected = false;
}
