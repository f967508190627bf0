package ads.tracking

import com.google.gson.annotations.SerializedName

/*
Tracking URLs and impression body.
**/
data class ATSData(
    @SerializedName("clickUrl")
    val clickUrl: String? = null,
    @SerializedName("vImpUrl")
    val vImpUrl: String? = null,
    @SerializedName("impUrl")
    val impUrl: String? = null,
    @SerializedName("impBody")
    val impBody: String? = null

) {
    // Whether the tracking has been performed or not.
    @Transient
    var isTracked = false
}
