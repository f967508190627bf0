/*
 * Gson model naming a feature, whether one-click payment is enabled, and a request URL and body.
 */
package payment.settings

import com.google.gson.annotations.SerializedName

data class OneClickSettingResponse(
    @SerializedName("feature")
    val feature: String? = null,
    @SerializedName("isOneClickPaymentEnabled")
    val isOneClickPaymentEnabled: Boolean = false,
    @SerializedName("requestUrl")
    val requestUrl: String? = null,
    @SerializedName("requestBody")
    val requestBody: String? = null,
)
