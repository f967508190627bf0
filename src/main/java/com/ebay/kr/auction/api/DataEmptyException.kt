package com.ebay.kr.auction.api

/**
 * 성공이지만 데이타가 비어있음.
 */
class DataEmptyException(
    val resultAction : ResultAction? = null,
    override val message : String? = null,
    val resultCode : Int = 0): Exception(message)
