/*
 * Gson model of one-click payment settings: an enabled flag, title and description texts, popup
 * contents, plus a result code, message and result action.
 */
package payment.settings

import com.ebay.kr.auction.api.PdsResultCode
import com.ebay.kr.auction.api.ResultAction
import com.google.gson.annotations.SerializedName

/**
 * resultAction is the only field without a default, so Kotlin callers must always supply it.
 */
data class OneClickPayment(
    @SerializedName("oneClickPaymentEnabled")
    val oneClickPaymentEnabled: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("popupInfo")
    val popupInfo: PopupInfo? = null,
    @SerializedName("resultCode")
    val resultCode: PdsResultCode? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("resultAction")
    val resultAction: ResultAction,
)
