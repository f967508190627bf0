package ad.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The tracking data a banner carries for its clicks; each is null when the server sends none.
 */
@Parcelize
data class Tracking(
    @SerializedName("click") val click: ClickTracking? = null,
    @SerializedName("clickTracking") val clickTracking: ClickTracking? = null,
    @SerializedName("action") val action: ClickTracking? = null,
) : Parcelable
