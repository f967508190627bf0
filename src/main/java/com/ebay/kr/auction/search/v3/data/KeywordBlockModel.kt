package com.ebay.kr.auction.search.v3.data

/**
 * 키워드 블록의 인덱스와 키워드를 지닌다.
 */
data class KeywordBlockModel(
    private val index: Int,
    val keyword: String
)
