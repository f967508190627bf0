package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * 속성 필터 목록<br></br>
 * [.attributeFilterList] 속성 필터 데이터 목록\n
 */
class AttributeFilterResult : ResultBase() {

    /**
     * Stays empty if the key is missing; an explicit JSON null overrides it.
     */
    @SerializedName("attributeFilterList")
    var attributeFilterList: List<FilterGroup3> = emptyList()
        private set
}
