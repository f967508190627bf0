package com.ebay.kr.auction.search.v3.data

/**
 * 오류 메시지를 보여주기 위한 데이터
 */
open class ErrorResult(val errorCode: Int) : BaseModel()
