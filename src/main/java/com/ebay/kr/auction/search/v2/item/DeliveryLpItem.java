package com.ebay.kr.auction.search.v2.item;

/**
 * Plain data holder for one delivery listing. Fields are public and unvalidated, so absent values
 * read as Java defaults: 0, false or null.
 */
public class DeliveryLpItem extends ListBaseItem {

    /**
     * 브랜드 코드
     */
    public int brandId;

    /**
     * 브랜드 명
     */
    public String brandName;

    /**
     * 아이템 이미지
     */
    public String imageUrl;

    /**
     * 아이템 코드
     */
    public String itemNo;

    /**
     * 아이템 명
     */
    public String itemName;

    /**
     * 가격 정보
     */
    public int price;


    /**
     * 전화번호
     */
    public String telNo;

    /**
     * 카테고리 코드
     */
    public String categoryCode;

    /**
     * 식당명
     */
    public String restaurantName;

    /**
     * 판매자 만족도
     */
    public float satisfactionRate;

    /**
     * 구매 만족 평점갯수
     */
    public int feedbackCnt;

    /**
     * 주문 수량
     */
    public int PayCnt;

    /**
     * 구매자수
     */
    public int PayerCnt;
    /**
     * 최근구매자 수
     */
    public int recentPayerCnt;

    /**
     * 배달 타입
     */
    public int orderType;

    /**
     * 최소 주문 금액
     */
    public int minOrderPrice;

    /**
     * 배달비
     */
    public int storeDeliveryAmnt;

    /**
     * 매장 배달 여부
     */
    public boolean storeDeliveryYN;

    /**
     * 주문 가능 여부
     */
    public boolean orderEnableYN;
    /**
     * 할인 정보
     */
    public boolean storeDiscountYN;
    /**
     * 영업 시작 시간
     */
    public String bizStartTime;
    /**
     * 영업 종료 시간
     */
    public String bizEndTime;
    /**
     * 오픈일
     */
    public String openDate;
}
