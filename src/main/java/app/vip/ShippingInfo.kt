/*
 * Groups a shipping title, notice, detail rows and nudge texts, read by Gson under the annotated
 * JSON keys; every property defaults to null.
 */
package app.vip

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ShippingInfo(
    @SerializedName("ShippingInfoTitle") val title: TextInfo? = null,
    @SerializedName("ShippingInfoNotice") val notice: ShippingInfoNotice? = null,
    @SerializedName("ShippingInfoDetail") val detail: List<TitleContent>? = null,
    @SerializedName("ShippingInfoNudgeText") val shippingInfoNudgeText: List<DisplayText>? = null,
)
