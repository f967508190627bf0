package com.ebay.kr.auction.data;

/**
 * 이벤트 기본 형식. EventType 과 전달하고 싶은 Object 를 담는다.
 */
public class AuctionEvent {
    public String EventType;
    public Object EventObject;

    public AuctionEvent() {
    }

    /**
     * Both values are stored as given, and either may be null.
     */
    public AuctionEvent(String eventType, Object eventObject) {
        EventType = eventType;
        EventObject = eventObject;
    }
}
