package com.ebay.kr.auction.vip.original.review.data

import com.google.gson.annotations.SerializedName

/**
 * VIP 후기 상단 Ratings 객체
 * [rating] 별점
 * [percent] 백분위 값
 * [count] 개수
 *
 **/
data class Ratings(
    @SerializedName("Score") val rating: Int,
    @SerializedName("Percent") val percent: Int,
    @SerializedName("Count") val count: Int,
)
