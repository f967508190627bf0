package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * 지점정보
 */
public class MartOnedayItemBranch implements Serializable {

  /**
   * MartOnedayHomeInfoEntity.isEmptyBranchInfo treats this branch as empty when BranchName or
   * BranchCode is null or empty.
   */
  private static final long serialVersionUID = 7677831384118163996L;

  /**
   * 지점명
   */
  public String BranchName;

  /**
   * 지점코드
   */
  public String BranchCode;

  /**
   * 다음 도착 예정 시간
   */
  public String NextDeliveryDateTime;

  /**
   * 주소록 Url
   */
  public String BranchAddressBookUrl;

  /**
   * 지점별 도착 정보 조회 Url
   */
  public String DeliveryTimeTableUrl;
}
