/*
 * Gson-filled holder for delivery filter conditions and the delivery address element; each stays
 * null when its JSON key is absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * 배송 조건 데이터 클래스
 */
class DeliveryConditionData: BaseResultData() {
    @SerializedName("conditionList")
    val conditionList: List<FilterItem>? = null

    @SerializedName("deliveryAddressInfo")
    val deliveryAddressInfo: UxElement? = null
}
