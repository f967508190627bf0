package com.ebay.kr.auction.gnb.ui.navi.category.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * CLP 대분류 메뉴 응답 모델.
 */
data class CategoryGroupClassLargeModel(
    /**
     * 대분류 식별자
     */
    @SerializedName("Id") val id: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Leaf") val leaf: Boolean?,
    @SerializedName("Level") val level: String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("TargetUrl") val targetUrl: String? = "",
    @SerializedName("TargetTitle") val targetTitle: String? = "",
) : Serializable
