package com.ebay.kr.auction.data;

import java.util.List;

/**
 * Only IsLastItem has a default. Unset strings and the region list stay null, and numbers stay 0.
 */
public class DeliveryItem {

    public String ItemNo;						                // 상품번호
    public String ItemName;					                // 상품명
    public String CategoryCode;				                // 카테고리 코드

    public String ImageUrl;					                // 상품 이미지 대표 Url
    public String BrandName;                                    // 브랜드 이름
    public String RestaurantName;			                    // 가게 이름
    public int Price;						                    // 상품 가격
    public int OrderType;						                // 주문 타입
    public String TelNo;					                    // 가게 전화번호
    public String OpenDate;					                // 공개일자

    public int BrandId;						                // 브랜드 아이디
    public String BizStartTime;				                // 영업시작시간
    public String BizEndTime;					                // 영업종료시간
    public boolean StoreDeliveryYN;			                // 배달 가능한지
    /**
     * May be null when not supplied, so check before iterating.
     */
    public List<String> ShippingEnableRegions;                  // 배달 가능한 지역 리스트
    public boolean StoreDiscountYN;			                // 할인이 있는지
    public boolean OrderEnableYN;			                    // 주문 가능한지 여부
    public int StoreDeliveryAmnt;				                // 가게 배달 금액
    public int MinOrderAmnt;					                // 최소 주문 금액

    public int PayerCnt;						                // 구매한 사람 수
    public int FeedbackCnt;					                // 피드백 개수
    public float ReviewItemScoreAvg;			                // 피드백의 평균 점수
    public int ReviewTotalFeedbackCnt;		                // 피드백 전체 개수

    public int PayCnt;						                // 결제 완료 건수
    public int RecentPayerCnt;				                // 주문한 사람 건수

    public boolean IsLastItem = false;                          // 페이지 목록에서 마지막 아이템 여부
}
