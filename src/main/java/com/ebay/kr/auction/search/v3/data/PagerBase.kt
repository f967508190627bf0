package com.ebay.kr.auction.search.v3.data

/**
 * 각 모듈의 기본 정보입니다.
 */
open class PagerBase : BaseModel()
