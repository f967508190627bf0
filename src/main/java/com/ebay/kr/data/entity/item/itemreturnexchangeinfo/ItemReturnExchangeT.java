package com.ebay.kr.data.entity.item.itemreturnexchangeinfo;

import com.ebay.kr.data.entity.item.itemdetailinfo.TitleContentsM;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemReturnExchangeT implements Serializable {
    private static final long serialVersionUID = 1706654548756736381L;
    public ArrayList<TitleContentsM> ReturnExchangeInfo;    // 반품교환 정보
    public ArrayList<TitleContentsM> SellerInfo;            // 판매자 정보
    public String SellerTelNum;                // 고객센터 전화번호
    public String SellerInfoNotice;            // 판매자 정보 안내 텍스트(전자상거래법 고지)
    /**
     * Same name as FeedbackListT.ItemSatisfactionRate but typed String, so convert it before
     * comparing the two.
     */
    public String ItemSatisfactionRate;                // 상품만족도(아이템평가점수)
    public short ItemSatisfactionRateStarGrade;    // 상품만족도(아이템평가등급)
    /**
     * Each inner list is one row of strings. A list that was never set stays null rather than
     * empty, so check before iterating.
     */
    public ArrayList<ArrayList<String>> ReturnExchangeAvailableTime; // 반품/교환 신청 가능 시간
    public ArrayList<ArrayList<String>> ReturnExchangeUnAvailableReason; // 반품/교환 신청 불가 사유
    public ArrayList<String> TopSellerInfo;    // 스토어 정보
    public String ShopUrl;                    // 스토어 바로가기 Url
    public String ShopName; // 스토어명
    public String ShopLogo; // 스토어 로고
    public boolean IsHomePlusItem; // 홈플러스상품여부(true면 홈플상품, false면 홈플상품아님)
    public boolean IsFavoriteShop; // 우수회원샵여부(true면 우수회원샵, false면 우수회원샵아님)
    public ArrayList<String> ReturnExchangePrecautions; // 반품/교환시 유의 사항
}
