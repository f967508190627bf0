package com.ebay.kr.auction.gnb.ui.navi.category.data

import com.google.gson.annotations.SerializedName

/**
 * 대분류 항목 리스트 응답 모델
 */
data class CategoryGroupModelLargeContainer(
    @SerializedName("Data")
    val data: ArrayList<CategoryGroupClassLargeModel> = arrayListOf(),
    @SerializedName("ResultCode")
    val resultCode: Int? = null,
    @SerializedName("Message")
    val message: String? = null
)
