package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

//타이틀 데이터
class TitleInfo{
    @SerializedName("title")
    private val title: List<String>? = null

    //타이틀 목록을 하나의 문자열로 합침 (목록이 없으면 "null")
    fun getJoinedTitle(): String{
        // Joins with ", ", so ["a", "b"] gives "a, b". A null list gives "null".
        return title?.joinToString().toString()
    }

    @SerializedName("prefixTitle")
    val prefixTitle: String? = null

    @SerializedName("subTitle")
    val subTitle: String? = null
}
