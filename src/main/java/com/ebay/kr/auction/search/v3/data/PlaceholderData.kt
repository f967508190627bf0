package com.ebay.kr.auction.search.v3.data

/**
 * 아무 데이터도 없는 플레이스 홀더 데이터
 */
open class PlaceholderData : BaseModel()
