package com.ebay.kr.auction.search.v3.data

/**
 * 이벤트를 위한 기능성 데이터
 */
open class EventBase : BaseModel()
