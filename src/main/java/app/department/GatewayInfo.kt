/*
 * Holds a gateway section mapped by Gson: a title plus a list of entries, each field read from the
 * JSON key named in its annotation.
 */
package app.department

import app.vip.ServiceTracking
import com.google.gson.annotations.SerializedName

data class GatewayInfo(
    @SerializedName("GatewayTitle")
    val gatewayTitle: String? = "",

    @SerializedName("GatewayItems")
    val gatewayItems: List<GatewayItem>? = null
) {
    /**
     * Holds one gateway entry: a name, a logo URL, separate app and web landing URLs, new and
     * disabled flags, and a ServiceTracking value under AreaCode. When the Kotlin constructor
     * default is used, seqNo is -1.
     */
    data class GatewayItem(
        @SerializedName("SeqNo")
        val seqNo: Int = -1,

        @SerializedName("Name")
        val name: String? = "",
        @SerializedName("LogoImageUrl")
        val logoImageUrl: String? = "",
        @SerializedName("AppLandingUrl")
        val appLandingUrl: String? = "",
        @SerializedName("WebLandingUrl")
        val webLandingUrl: String? = "",

        @SerializedName("IsNew")
        val isNew: Boolean = false,

        @SerializedName("IsDisabled")
        val isDisabled: Boolean = false,

        @SerializedName("AreaCode")
        val areaCode: ServiceTracking? = null
    )
}
