package com.ebay.kr.auction.search.v3.data

/**
 * 검색 결과 데이터
 */
open class BaseSearchData3: BaseModel() {
}
