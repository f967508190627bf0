/*
 * Gathers the serializable main-page sections: best items, shop list, jackpot deals,
 * recommendations, banners, issue items, services and AllKillList entries. Each section is a
 * public field with no default, so any of them may be null.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeMainViewModel implements Serializable{
    private static final long serialVersionUID = 798672582276641591L;

    public List<BestItem> BestItemList;

    public MdShopHomeMainList MdShopList;

    public List<JackpotList> JackpotList;

    public ArrayList<HomeMainMyStyleItem> Recommends;

    public MobileMainBanner BandAdBanner;

    public BandBanner BandBanner;

    public List<MobileMainBanner> BannerList;

    public List<HomeMainIssueItemM> IssueItemList;

    public HomeMainServiceList ServiceList;

    public List<MainAllKillModel> AllKillList;

}
