package com.ebay.kr.auction.search.v3.data

//연식 데이터
open class ModelInfo(
    val model: FilterItem? = null
): BaseModel()
