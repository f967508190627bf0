/*
 * Gson model carrying a token, OS push permission, compInfo, product name and an optional
 * agreement list.
 */
package payment.settings

import com.google.gson.annotations.SerializedName

data class RequestParam(
    @SerializedName("token") val token: String?,
    @SerializedName("osPushAgree") val osPushAgree: Boolean?,
    @SerializedName("compInfo") val compInfo: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("receiveAgreeList") val agreeList: List<PushAgree>? = null
)
