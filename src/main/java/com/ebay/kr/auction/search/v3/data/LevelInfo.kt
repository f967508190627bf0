package com.ebay.kr.auction.search.v3.data

//연식및 키맵 연식 데이터클래스
open class LevelInfo(
    val type: String? = null,
    val title: String? = null,
    val level: Int = 1
): BaseModel()
