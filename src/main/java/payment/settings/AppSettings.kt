/*
 * Gson-mapped settings root whose only field is the optional one-click payment block.
 */
package payment.settings

import com.google.gson.annotations.SerializedName

data class AppSettings(
    @SerializedName("oneClickPayment")
    val oneClickPayment: OneClickPayment? = null
)
