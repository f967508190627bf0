package com.ebay.kr.auction.data.allkill;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;
import com.ebay.kr.auction.data.MobileMainBanner;

import app.ui.core.feature.allkill.data.model.AllKillItem;

import java.io.Serializable;
import java.util.List;

/**
 * makeAllKillListData reads only the field that matches Type. For Type 2, this deal object itself
 * is added to the list with view type 8.
 */
public class AllKillDealDataM extends AllKillListBaseM implements Serializable {
  private static final long serialVersionUID = 5871265189329352694L;

  /**
   * 올킬딜 데이터 구분값 (0: 일반 아이템, 1: 번들배너, 2: 광고 배너)
   */
  public int Type;

  /**
   * 영역코드
   */
  public AuctionServiceTrackingM AreaCode;

  /**
   * Type = 0 - 아이템
   */
  public AllKillItem Item;

  /**
   * Type = 1 - 번들딜 배너
   */
  public AllKillBundleDealBannerM BundleDealBanner;

  /**
   * Type = 2 - 올킬 광고 배너
   */
  public List<MobileMainBanner> AllKillAdBannerList;

  /** The older home list's single ad banner row of a Type 2 deal. */
  public AllKillListBaseM AllKillAdBanner;
}
