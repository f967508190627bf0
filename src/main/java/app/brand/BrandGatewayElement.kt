/*
 * Gson model for one brand entry: sequence number, name, logo image URL, app and web landing URLs,
 * and new and disabled flags.
 */
package app.brand

import com.google.gson.annotations.SerializedName

/**
 * Both Boolean flags default to null, so a missing key stays distinguishable from an explicit
 * false.
 */
data class BrandGatewayElement(
    @SerializedName("SeqNo")
    var seqNo: Int = 0,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("LogoImageUrl")
    var logoImageUrl: String? = null,
    @SerializedName("AppLandingUrl")
    var appLandingUrl: String? = null,
    @SerializedName("WebLandingUrl")
    var webLandingUrl: String? = null,
    @SerializedName("IsNew")
    var isNew: Boolean? = null,
    @SerializedName("IsDisabled")
    var isDisabled: Boolean? = null
)
