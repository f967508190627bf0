package com.ebay.kr.auction.data

import com.google.gson.annotations.SerializedName

// 마트 - 푸드 섹션 PDS 트래킹 Entity
data class PDSTrackingIxroRia(
    @SerializedName("ChannelCode")
    val channelCode: String? = null,
    @SerializedName("Path")
    val path: String? = null,
    @SerializedName("AType")
    val aType: String? = null,
    @SerializedName("ACode")
    val aCode: String? = null,
    @SerializedName("Action")
    val action: String? = null,
    @SerializedName("AValue")
    val aValue: String? = null
)
