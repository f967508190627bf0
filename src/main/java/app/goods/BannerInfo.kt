/*
 * Gson-mapped banner record pairing an identifier and type string with a nullable BannerModel.
 */
package app.goods

import com.ebay.kr.auction.main.home.data.BannerModel
import com.google.gson.annotations.SerializedName

data class BannerInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("model") val model: BannerModel?
)
