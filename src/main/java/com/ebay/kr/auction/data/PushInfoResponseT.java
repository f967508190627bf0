package com.ebay.kr.auction.data;

/**
 * 알림 갯수 Response
 */
public class PushInfoResponseT {
    /**
     * 마지막 시퀀스
     */
    public long SeqNo = -1;

    /**
     * 읽지 않은 카운트
     */
    public int UnReadCount = -1;

    /**
     * 상세 이벤트 링크 URL
     */
    public String EventLinkUrl = null;
}
