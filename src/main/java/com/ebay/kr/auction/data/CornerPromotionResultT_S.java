package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * Every text field starts as an empty string and every flag as false, so a field the source leaves
 * out reads as "" or false, never null.
 */
public class CornerPromotionResultT_S extends CommonListBaseM implements Serializable {
    /**
     * 코너 프로모션 정보
     */
    private static final long serialVersionUID = 100100L;

    // 회차정보
    public int SeqNo = 0;

    // 프로모션 타이틀
    public String PromotionTitle = "";

    // 프로모션 타이틀 (짧은 단어)
    public String PromotionShortTitle = "";

    // 프로모션 대표 상품번호
    public String PromotionItemNo = "";

    // 프로모션 대표 상품 이미지
    public String PromotionItemImageUrl = "";

    // 연관 상품1 상품번호
    public String PromotionSubItem1No = "";

    // 연관 상품1 상품 이미지
    public String PromotionSubItem1ImageUrl = "";

    // 연관 상품2 상품번호
    public String PromotionSubItem2No = "";

    // 연관 상품2 상품 이미지
    public String PromotionSubItem2ImageUrl = "";

    // 연관 상품3 상품번호
    public String PromotionSubItem3No = "";

    // 연관 상품3 상품 이미지
    public String PromotionSubItem3ImageUrl = "";

    // 연관 상품4 상품번호
    public String PromotionSubItem4No = "";

    // 연관 상품4 상품 이미지
    public String PromotionSubItem4ImageUrl = "";

    // 프로모션 랜딩URL
    public String LandingUrl = "";

    // 배송 정보
    public String ShippingInfo = "";

    // 할인율
    public String DiscountRate = "";

    // 회차 정보 표시 여부
    public boolean TagVisibleYN = false;

    // 프로모션 타이틀 제목 노출 여부
    public boolean IsTitleVisible = false;

    // 연관 상품 노출 여부
    public boolean IsSubItemVisible = false;
}
