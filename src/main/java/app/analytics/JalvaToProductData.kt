/*
 * Gson-mapped order summary with a total value, nullable line details and a transaction id, read
 * by JalvaToTracker.toAttributesMap.
 */
package app.analytics

import com.google.gson.annotations.SerializedName

data class JalvaToProductData(
    @SerializedName("totalValue")
    val totalValue: Float?,

    @SerializedName("details")
    val details: List<JalvaToDataDetail?>?,

    @SerializedName("transactionId")
    val transactionId: Long?
)
