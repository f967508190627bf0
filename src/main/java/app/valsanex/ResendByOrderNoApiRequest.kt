/*
 * Request body carrying an order number, serialized by Gson as orderNo.
 */
package app.valsanex

import com.google.gson.annotations.SerializedName

data class ResendByOrderNoApiRequest (
    @SerializedName("orderNo") val orderNo: Long
)
