package com.ebay.kr.auction.petplus.view

/**
 * The feed row's tapped area, as its click log names it.
 */
enum class EventName(val areaType: String) {
    PRODUCT("item"),
    SHARE("share"),
    RECENT_LIKE("recent_like")
}
