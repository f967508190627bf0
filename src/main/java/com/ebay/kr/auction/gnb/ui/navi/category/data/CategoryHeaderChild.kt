package com.ebay.kr.auction.gnb.ui.navi.category.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * [CategoryHeader] 의 하위 카테고리 모델
 */
data class CategoryHeaderChild(
    @SerializedName("ImageUrl")
    var imageUrl: String = "",
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Leaf")
    var leaf: Boolean = false,
    @SerializedName("Level")
    var level: String = "",
    @SerializedName("Type")
    var type: String = "",
    @SerializedName("TargetUrl")
    var targetUrl: String = "",
    @SerializedName("TargetTitle")
    var targetTitle: String = "",
) : Serializable
