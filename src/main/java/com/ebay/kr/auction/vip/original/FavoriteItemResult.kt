package com.ebay.kr.auction.vip.original

import com.google.gson.annotations.SerializedName

/** 즐겨찾기 상품 결과 */
data class FavoriteItemResult(

    /** 즐겨찾기 상품 결과 메시지 */
    @SerializedName("message")
    val message: String? = null
)
