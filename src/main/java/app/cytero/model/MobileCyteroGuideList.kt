/*
 * Groups guides with a tracking code and banner URL; absent keys stay null, and Serializable holds
 * only while MobileCyteroGuide does.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MobileCyteroGuideList(
    @SerializedName("TrackingCode")
    var trackingCode: String? = null,

    @SerializedName("Guide")
    var guide: List<MobileCyteroGuide>? = null,

    @SerializedName("BannerImageUrl")
    var bannerImageUrl: String? = null,

    ) : Serializable
