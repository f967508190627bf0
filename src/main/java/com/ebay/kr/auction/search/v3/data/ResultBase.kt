package com.ebay.kr.auction.search.v3.data

/**
 * 데이터계층중 결과문을 가지고 있는 데이터 계층
 */
open class ResultBase : BaseModel()
