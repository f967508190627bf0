package com.ebay.kr.auction.common.web.result

/**
 * 결과 데이터 - [updateAppHeader]
 */
data class UpdateAppHeaderResult(
    val type: String?,
    val title: String?,
    val titleImage: String?,
    val sellerTitle: String?,
    val landingUrl: String?,
    val landingType: String?
)
