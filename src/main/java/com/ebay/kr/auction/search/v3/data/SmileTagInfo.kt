package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * 스마일배송/스마일데이 아이템 상태 데이터 클래스
 */
class SmileTagInfo : SearchItem2() {
    /**
     * Private, so these values are only read by deserialization.
     */
    @SerializedName("smileTagImage")
    private val smileTagImage: String? = null //아이템 배송 상태 이미지 url

    @SerializedName("smileTag")
    private val smileTag: List<String>? = null //이미지의 유지 상태에 따른 텍스트
}
