package com.ebay.kr.data.entity.item.itemfeedbackinfo;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One feedback entry. ItemFbType uses the same codes as ItemEnumerations.FeedbackFbType (1, 2, 3).
 * OrderNo is an int here.
 */
public class FeedbackBaseT implements Serializable {
    private static final long serialVersionUID = 1219659960985902786L;
    public String Contents; // 평가 내용
    public String FeedbackDate; // 평가 날짜
    public int ItemFbType; // 평가 구분(좋아요=1, 보통=2, 싫어요=3)
    public String ItemOption; // 구매 옵션
    public int OrderNo; // 주문번호
    public int RegisterChannel; // 평가등록채널(100=PC, 110=andr)
    @Nullable
    public int SellerFbType; // 판매자 평가 구분(1=mark, -1=no mark, 0=default)
    public String Title;
    public ArrayList<String> ImageList; // 이미지 URL 리스트
    public String BuyerID; // 작성자id
}
