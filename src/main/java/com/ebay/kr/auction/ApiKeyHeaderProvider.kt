package com.ebay.kr.auction

import com.ebay.kr.auction.constant.AuctionUrlConstants

/**
 * API 키 정보 헤더를 만들어주는 클래스
 * PDS 게이트웨이 주소가 dev 환경이면 API Key 를 비운다.
 */
internal class ApiKeyHeaderProvider(private val clientType: PdsRecentViewApi.PdsClientType) : () -> Pair<String, String> {
    /**
     * Any pdsgwApi URL containing "dev" anywhere gets an empty key value. The header itself is
     * always sent.
     */
    override fun invoke(): Pair<String, String> {
        return Pair(
            "X-Gravitee-Api-Key",
            if (AuctionUrlConstants.pdsgwApi.contains("dev")) "" else clientType.apiKey
        )
    }
}
