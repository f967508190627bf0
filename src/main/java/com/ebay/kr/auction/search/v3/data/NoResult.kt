package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.auction.search.v3.viewholder.SearchEmptyResultData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * 상품 검색 결과가 없는 경우의 에러 데이터
 */
data class NoResult(
    @SerializedName("isFilter")
    val isFilter: Boolean = false,

    @SerializedName("keyword")
    override val keyword: String? = null,

    @SerializedName("suggestedKeyword")
    override val suggestedKeyword: String? = null,

    @SerializedName("suggest")
    override val suggestButton: UxElement? = null,

    @SerializedName("nickname") val nickname: String? = null,

    @SerializedName("restrictedKeyword")
    override val currentKeyword: String? = null,

    @SerializedName("categoryCode") val categoryCode: String? = null,

    @SerializedName("mainText")
    override val mainMessages: List<DisplayText>? = null,

    @SerializedName("subText")
    override val subMessages: List<DisplayText>? = null,
) : ListBase(), SearchEmptyResultData
