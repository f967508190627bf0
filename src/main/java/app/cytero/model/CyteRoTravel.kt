/*
 * Gathers the travel page's banners, categories, tab button, item info, guide list and air ticket
 * button under their JSON keys; each section is nullable and stays null when its key is absent, so
 * readers must check each one.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CyteRoTravel(
    @SerializedName("BannerCollection")
    var bannerCollection: CyteRoBannerList2? = null,
    @SerializedName("CategoryList")
    var categoryList: List<CyteroCategoryInfo2>? = null,
    @SerializedName("CyteroTabButton")
    var cyteroTabButton: CyteroTabButton? = null,
    @SerializedName("CyteRoTravelInfo")
    var cyteRoTravelInfo: CyteroItemInfo? = null,
    @SerializedName("CyteroGuideList")
    var cyteroGuideList: MobileCyteroGuideList? = null,
    @SerializedName("AirTicketButton")
    var airTicketButton: AirTicketButton? = null,
) : Serializable
