package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * 자주찾는 카테고리 정보
 */
public class MartOnedayItemRegularCatalogs implements Serializable {

  /**
   * This serialization id is fixed. A different value makes instances serialized earlier
   * unreadable.
   */
  private static final long serialVersionUID = -6294262239421671724L;

  /**
   * 시퀀스
   */
  public int SeqNo;

  /**
   * 표시항목명
   */
  public String DisplayItemName;
  /** the member's recent orders, shown only to a signed-in member */
  public boolean IsRecentlyOrder;

  /**
   * ON 아이콘 이미지 URL
   */
  public String ImageOnUrl;

  /**
   * OFF 아이콘 이미지 URL
   */
  public String ImageOffUrl;
}
