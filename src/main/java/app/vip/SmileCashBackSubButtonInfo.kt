/*
 * Gson-mapped sub-button settings. Colors are raw strings that are not parsed here, alongside the
 * button text, a landing URL and area tracking data.
 */
package app.vip

import com.google.gson.annotations.SerializedName

/**
 * Has no default values, so code that builds it directly must pass all five arguments.
 */
data class SmileCashBackSubButtonInfo(
    @SerializedName("ButtonBackGroundColor")
    val backgroundColor: String?,
    @SerializedName("ButtonLandingUrl")
    val landingUrl: String?,
    @SerializedName("ButtonText")
    val text: String?,
    @SerializedName("ButtonTextColor")
    val textColor: String?,
    @SerializedName("SmileCashBackSubButtonInfoAreaCode")
    val subButtonAreaCode: ServiceTracking?
)
