package com.ebay.kr.auction.vip.original

/**
 * Each title is the PascalCase form of its constant, e.g. SMILE_DELIVERY gives SmileDelivery.
 */
enum class VipTab(val title: String) {
    // 홈
    HOME("Home"),

    // 스마일배송
    SMILE_DELIVERY("SmileDelivery"),

    // 검색 Srp
    SRP("Srp"),

    // 상품 상세
    VIP("Vip")
}
