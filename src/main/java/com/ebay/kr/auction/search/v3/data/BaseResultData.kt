package com.ebay.kr.auction.search.v3.data

/**
 * ResultData의 공통 부모 클래스
 */
open class BaseResultData: BaseModel()
