/*
 * Gson model for a list cell that holds a display area type and an optional list of banners.
 */
package app.brand

import app.cytero.model.MobileMainBanner
import com.ebay.kr.auction.data.CommonListBaseM
import com.google.gson.annotations.SerializedName

data class BrandDepartmentBannerCell(
    @SerializedName("DisplayAreaType")
    var displayAreaType: Int = 0,
    @SerializedName("BannerList")
    var bannerList: ArrayList<MobileMainBanner>? = null
) : CommonListBaseM() {
    /**
     * Overwrites whatever display area type was parsed with the fixed value 5.
     */
    fun setDisplayAreaTypeDefault() {
        displayAreaType = 5
    }
}
