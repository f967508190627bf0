package com.ebay.kr.auction.data;

/**
 * 이벤트 수신 동의 정보 Response
 */
public class PushReceiveResultT {
    /**
     * 계정 수신동의 여부
     */
    public boolean IsReceived;

    /**
     * 이벤트 수신동의 여부
     */
    public boolean IsEventReceived;
}
