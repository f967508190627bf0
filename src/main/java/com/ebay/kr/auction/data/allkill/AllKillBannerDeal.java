package com.ebay.kr.auction.data.allkill;

import java.io.Serializable;

/**
 * 올킬 배너 딜 데이터 클래스
 *
 */
public class AllKillBannerDeal extends AllKillListBaseM implements Serializable {
	/**
	 * Keep this value fixed; changing it stops instances serialized earlier from deserializing.
	 */
	private static final long serialVersionUID = -4529443538490128098L;
	public int Seqno; // 배너번호
	public String ImageUrl; // 이미지 URL
	public String LandingPageType; // 링크 타입
	public String AppLandingPageUrl; // 링크 URL
	public String MobileLandingPageUrl; // 모바일 웹 링크 URL
	public String BannerName; // 배너 명
	/**
	 * The visible start and end dates are plain strings; nothing here parses or checks them.
	 */
	public String VisibleStartDate; // 딜시작일
	public String VisibleEndDate; // 딜종료일
	public String VisibleEndDateText; // 종료시간 표시
	public int VisibleOrderby; // 정렬 순서
	public String ServiceText; 
	public String SubDealBannerItemCountText; // 상품개수
	public String BgColorNo; 
	public int BundleDealSeqno; // 묶음 딜 번호
}
