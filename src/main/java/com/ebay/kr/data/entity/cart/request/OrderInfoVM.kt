/*
 * Gson-serialized cart order entry that carries the item number, option type, selection and
 * prepaid-shipping flags, and the required and additional options it implements OrderInfo with.
 */
package com.ebay.kr.data.entity.cart.request

import app.analytics.JalvaToDataDetail
import com.google.gson.annotations.SerializedName

data class OrderInfoVM(
    @SerializedName("itemNo")
    val itemNo: String? = null,
    @SerializedName("orderOptionType")
    val orderOptionType: Int? = null,
    @SerializedName("isSelectedItem")
    val isSelectedItem: Boolean = false,
    @SerializedName("transFeePrePaidYN")
    val transFeePrePaidYN: Boolean = false,

    @SerializedName("additionalShippingType")
    val additionalShippingType: Int? = null,
    @SerializedName("requiredOrderOption")
    val requiredOrderOption: RequiredOrderOptionVM? = null,
    @SerializedName("additionalOrderOptions")
    val additionalOrderOptions: List<AdditionalOrderOptions>? = null
): OrderInfo{
    /**
     * Declared in the body, so the data-class equals, hashCode and toString ignore it, and copy()
     * leaves it null.
     */
    var jalvaToDataDetail: JalvaToDataDetail? = null
}
