/*
 * Holds a payload that Gson maps to JSON through the SerializedName keys. It carries a total
 * price, a shipping choice and a list of selected options, and each option may carry its own
 * additional orders. Every price is a string.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class OptionCouponInfoRequestBody(
    @SerializedName("totalPrice")
    val totalPrice: String?,
    @SerializedName("shipping")
    val shipping: Shipping?,
    @SerializedName("selectedOrderOptions")
    val selectedOrderOptions: List<SelectedOrderOptions>?
) {

    /**
     * The defaults of false and 0 apply only when this is built in Kotlin, and
     * additionalShippingType must always be passed.
     */
    data class Shipping(
        @SerializedName("isTransFeePrePaid")
        val isTransFeePrePaid: Boolean? = false,
        @SerializedName("shippingType")
        val shippingType: Int = 0,
        @SerializedName("additionalShippingType")
        val additionalShippingType: String?
    )

    data class SelectedOrderOptions(
        @SerializedName("itemNo")
        val itemNo: String?,
        @SerializedName("itemPrice")
        val itemPrice: String?,
        @SerializedName("quantity")
        val quantity: Int?,
        @SerializedName("optionPrice")
        val optionPrice: String?,
        @SerializedName("additionalOrders")
        val additionalOrders: List<AdditionalOrders>?
    ) {
        /**
         * Unlike the option's own Int quantity, this quantity is a String.
         */
        data class AdditionalOrders(
            @SerializedName("price")
            val price: String?,
            @SerializedName("quantity")
            val quantity: String?
        )
    }

}
