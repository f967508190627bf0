package com.ebay.kr.auction.search.v3.data

//연식 데이터 클래스
open class ModelWrapper2(
    val model: FilterOption? = null
): BaseModel()
