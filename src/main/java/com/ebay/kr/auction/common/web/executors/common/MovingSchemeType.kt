package com.ebay.kr.auction.common.web.executors.common

enum class MovingSchemeType(val key: String) {
    ViewItemPage("vp"),
    ListPage("lp"),
    SearchResultPage("sp"),
    WEB("ep"),
    MAIN("mp")
}
