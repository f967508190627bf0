package request

import com.google.gson.annotations.SerializedName

/**
 * Body of the 1Click payment toggle: the wanted state ("On"/"Off") and the device that asks.
 */
data class OneClickPaymentRequest(
    @SerializedName("status")
    val status: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("bradevanDeviceId")
    val bradevanDeviceId: String?,
    @SerializedName("osType")
    val osType: String,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("pcid")
    val pcid: String,
    @SerializedName("extraInfo")
    val extraInfo: String,
)
