package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * 배너정보
 */
public class MartOnedayItemBanner implements Serializable {

  /**
   * This serialization id is fixed. Changing it breaks reading instances already serialized with
   * it.
   */
  private static final long serialVersionUID = -5865417877061665881L;

  /**
   * 배너 이미지 Url
   */
  public String BannerURL;

  /**
   * 이벤트 url
   */
  public String EventURL;

  /**
   * 이벤트명
   */
  public String EventNM;

  /**
   * 배경칼라
   */
  public String BannerBgColorCode;
}
