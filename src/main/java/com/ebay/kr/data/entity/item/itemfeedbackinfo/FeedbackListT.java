/*
 * Holds a list of feedback entries for one item and seller, with satisfaction score, star grade
 * and feedback counts, as serializable data; it carries no behaviour.
 */
package com.ebay.kr.data.entity.item.itemfeedbackinfo;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedbackListT implements Serializable {
    private static final long serialVersionUID = -2414047125416262059L;
    /**
     * These counts are strings, unlike the int satisfaction rate, so they must be parsed before
     * any arithmetic.
     */
    public String FeedbackFirstCnt;         // 1차피드백 카운트
    public String FeedbackSecondCnt;        // 2차피드백 카운트
    public int ItemSatisfactionRate;        // 상품만족도(아이템평가점수)
    public short ItemSatisfactionRateStarGrade;    // 상품만족도(아이템평가등급)
    public ArrayList<FeedbackBaseT> FeedbackList;
    public String ItemNo;        // 아이템번호
    public String SellerID;
    public String SumFeedbackCnt;
}
