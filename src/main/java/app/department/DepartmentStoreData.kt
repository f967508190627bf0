/*
 * Gson model of one response in which each field maps a capitalized JSON key through
 * SerializedName; every field is nullable, so a missing key leaves null.
 */
package app.department

import app.cytero.model.MobileMainBanner
import com.google.gson.annotations.SerializedName

data class DepartmentStoreData(
    @SerializedName("BannerList") val bannerList: List<MobileMainBanner>? = null,
    @SerializedName("GatewayInfo") val gatewayInfo: GatewayInfo? = null,
    @SerializedName("DepartmentListingData") val departmentStoreListingData: DepartmentStoreListingData? = null,
    @SerializedName("BottomCategories") val bottomCategories: List<CategoryData>? = null
)
