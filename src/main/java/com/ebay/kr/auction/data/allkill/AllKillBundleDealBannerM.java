package com.ebay.kr.auction.data.allkill;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;

import java.io.Serializable;

/**
 * 번들 배너 정보
 */
public class AllKillBundleDealBannerM extends AllKillListBaseM implements Serializable {
    /**
     * makeAllKillListData copies the parent deal's AreaCode into this banner and gives it view
     * type 5 before adding it.
     */
    private static final long serialVersionUID = 1128148139727502907L;

    /**
     * 영역코드
     */
    public AuctionServiceTrackingM AreaCode;

    /**
     * 번들명
     */
    public String BundleDealName;

    /**
     * 배경 이미지 Url
     */
    public String BannerImageUrl;

    /**
     * 랜딩 페이지 타입
     */
    public String LandingPageType;

    /**
     * 모바일 랜딩 페이지 주소
     */
    public String MobileLandingPageUrl;

    /**
     * 앱 랜딩 페이지 주소
     */
    public String AppLandingPageUrl;

    /**
     * 번들 아이템 수
     */
    public int BundleItemCount;

    /**
     * 번들딜 번호
     */
    public int BundleDealNo;
}
