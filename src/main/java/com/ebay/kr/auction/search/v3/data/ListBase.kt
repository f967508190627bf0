package com.ebay.kr.auction.search.v3.data

/**
 * 데이터 목록을 가지고 있는 데이터 계층
 */
open class ListBase : BaseModel()
