/*
 * Category entry mapped from JSON by Gson through the SerializedName keys; every field is
 * optional, defaulting to an empty string, false or null.
 */
package app.department

import app.vip.ServiceTracking
import com.google.gson.annotations.SerializedName

data class DepartmentStoreCategoryData(

    @SerializedName("CategoryCode")
    var categoryCode: String? = "",

    @SerializedName("CategoryName")
    val categoryName: String? = "",

    @SerializedName("LandingUrl")
    val landingUrl: String? = "",

    @SerializedName("IsSelected")
    val isSelected: Boolean = false,

    @SerializedName("AreaCode")
    val areaCode: ServiceTracking? = null,
)
