package com.ebay.kr.auction.main.home.data

/**
 * 홈 설정 Request
 */
data class HomeRequest(
    val body: HomeRequestBody = HomeRequestBody(),
    val moduleName: String,
)
