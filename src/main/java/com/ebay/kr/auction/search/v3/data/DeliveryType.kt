package com.ebay.kr.auction.search.v3.data

/**
 * 배송 타입에 대한 정의를 나타내는 Enum
 */
enum class DeliveryType(val type: Int) {
    /**
     * 일반 배송 (색상 변경)
     */
    NORMAL_DELIVERY(0),

    /**
     * 스마일배송/스마일 데이
     */
    SMILE_DAWN_DELIVERY(1),

    /**
     * 도착 정보 (색상 변경)
     */
    DELIVERY_ARRIVAL_INFO(3),

    /**
     * 기본값
     */
    DEFAULT(99);
}
