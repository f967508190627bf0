/*
 * One brand entry read by Gson from JSON; a missing numeric key gives 0, a missing string gives
 * null, and a missing IsLastItem gives false.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BrandItem(
    @SerializedName("Index") var index: Int = 0,
    @SerializedName("BrandUrl") var brandUrl: String? = null,
    @SerializedName("BrandCode") var brandCode: Int = 0,
    @SerializedName("BrandName") var brandName: String? = null,
    @SerializedName("LogoImageUrl") var logoImageUrl: String? = null,
    @SerializedName("BgImageUrl") var bgImageUrl: String? = null,
    @SerializedName("BrandWLASCode") var brandWLASCode: String? = null,
    @SerializedName("IsLastItem") var isLastItem: Boolean = false,
) : Serializable
