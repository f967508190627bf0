/*
 * Gson-mapped banner collection that holds a count and a nullable list of main banners.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CyteRoBannerList2(
    @SerializedName("TotalCount")
    var totalCount: Int = 0,
    @SerializedName("BannerList")
    var bannerList: List<MobileMainBanner>? = null,
) : Serializable {
    /**
     * Replaces the data-class toString; the list prints through its elements' own toString.
     */
    override fun toString(): String {
        return "CyteRoBannerList(totalCount=$totalCount, bannerList=$bannerList)"
    }
}
