/*
 * Gson model of a banner, holding its image, event name, event link and background color code, all
 * nullable.
 */
package mart.food

import com.google.gson.annotations.SerializedName

data class IxroRiaBanner(
    @SerializedName("BannerURL")
    val bannerUrl: String? = null,
    @SerializedName("EventNM")
    val eventNM: String? = null,
    @SerializedName("EventURL")
    val eventURL: String? = null,
    @SerializedName("BannerBgColorCode")
    val bannerBgColorCode: String? = null
)
