package ad.model

import com.google.gson.annotations.SerializedName

/**
 * The tracking data a banner carries for its clicks; each is null when the server sends none.
 */
data class Tracking(
    @SerializedName("click") val click: ClickTracking? = null,
    @SerializedName("clickTracking") val clickTracking: ClickTracking? = null,
    @SerializedName("action") val action: ClickTracking? = null,
)
