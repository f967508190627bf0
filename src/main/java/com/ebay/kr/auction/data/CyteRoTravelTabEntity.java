/*
 * Bundles one tour tab response: header info, category list, an air ticket button that reuses
 * BandBanner, banners, tab buttons and a guide list.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class CyteRoTravelTabEntity implements Serializable {
    private static final long serialVersionUID = 197137557518112535L;
    public CyteroItemInfoT CyteRoTravelInfo;          // 이쿠폰터틀 정보
    public ArrayList<CyteroCategoryInfoT> CategoryList;   //카테고리 리스트
    public BandBanner AirTicketButton;                  //항공권 버튼 타이틀
    public CyteRoBannerList BannerCollection;
    public CyteroTabButtonT CyteroTabButton;
    public MobileCyteroGuideListT CyteroGuideList;
}
