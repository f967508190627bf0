/*
 * Gson-mapped record of one order line: order id, item id, price and quantity, each nullable.
 */
package app.analytics

import com.google.gson.annotations.SerializedName

data class JalvaToDataDetail(
    @SerializedName("orderId")
    val orderId: Long?,
    @SerializedName("itemId")
    val itemId: String?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("quantity")
    val quantity: Int?,
)
