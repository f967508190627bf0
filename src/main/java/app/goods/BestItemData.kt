/*
 * Gson-mapped payload with a required item list plus optional coupon API URL, coupon data and
 * banner.
 */
package app.goods

import com.google.gson.annotations.SerializedName

data class BestItemData(
    @SerializedName("items") val items: List<Item>,
    @SerializedName("couponApiUrl") val couponApiUrl: String?,
    @SerializedName("couponApiData") val couponApiData: String?,
    @SerializedName("bannerInfo") val bannerInfo: BannerInfo?
)
