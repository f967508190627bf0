/*
 * Carries the title, landing URL and tracking code that HotDealItemList nests under its
 * HotDealMyCyteRo key.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HotDealMyCyteRoInfo(
    @SerializedName("Title")
    var title: String? = null,

    @SerializedName("LandingUrl")
    var landingUrl: String? = null,

    @SerializedName("TrackingCode")
    var trackingCode: String? = null
) : Serializable
